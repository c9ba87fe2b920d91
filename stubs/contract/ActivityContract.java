package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Stand-in: androidx.activity.result.contract.ActivityResultContract (.aar only), one class for
 * the two contracts the app uses, told apart by kind. Kind 1 is ActivityResultContracts.RequestPermission: a permission name in, a Boolean
 * (granted) out. Kind 2 is ActivityResultContracts.OpenMultipleDocuments: the accepted MIME
 * types in, the chosen document Uris out (an empty list when cancelled).
 */
public final class ActivityContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public ActivityContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 1:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
            case 2:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("*/*");
            default:
                throw new IllegalStateException("No activity result contract of kind " + kind);
        }
    }

    /** A result known without starting anything (permission already granted), or null. */
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        switch (kind) {
            case 1:
                if (ContextCompat.checkSelfPermission(context, (String) input) == PackageManager.PERMISSION_GRANTED) {
                    return new SynchronousResult(Boolean.TRUE);
                }
                return null;
            default:
                return null;
        }
    }

    public Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 1: {
                if (intent == null || resultCode != Activity.RESULT_OK) {
                    return Boolean.FALSE;
                }
                int[] grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
                if (grantResults != null) {
                    for (int result : grantResults) {
                        if (result == PackageManager.PERMISSION_GRANTED) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            }
            case 2: {
                java.util.LinkedHashSet<android.net.Uri> uris = new java.util.LinkedHashSet<>();
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    if (intent.getData() != null) {
                        uris.add(intent.getData());
                    }
                    android.content.ClipData clipData = intent.getClipData();
                    for (int i = 0; clipData != null && i < clipData.getItemCount(); i++) {
                        if (clipData.getItemAt(i).getUri() != null) {
                            uris.add(clipData.getItemAt(i).getUri());
                        }
                    }
                }
                return new java.util.ArrayList<>(uris);
            }
            default:
                throw new IllegalStateException("No activity result contract of kind " + kind);
        }
    }

    public static final class SynchronousResult {
        public final Object value;

        public SynchronousResult(Object value) {
            this.value = value;
        }
    }
}
