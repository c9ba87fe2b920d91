/** Stand-in: androidx.compose.ui.platform.AndroidClipboardManager; setText puts the text on Android's ClipboardManager. */
package androidx.compose.ui.platform;

import android.content.ClipData;
import android.content.Context;

import androidx.compose.ui.text.AnnotatedString;

public final class AndroidClipboardManager implements ClipboardManager {
    private final android.content.ClipboardManager clipboard;

    public AndroidClipboardManager(Context context) {
        this.clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void setText(AnnotatedString annotatedString) {
        // Drops styles Compose keeps as spans.
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.getText()));
    }
}
