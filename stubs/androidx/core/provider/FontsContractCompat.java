/** Stand-in: androidx.core.provider.FontsContractCompat (.aar only), its FontInfo only, read from the platform's android.provider.FontsContract.FontInfo: resultCode, uri. */
package androidx.core.provider;

import android.net.Uri;
import android.provider.FontsContract;

public final class FontsContractCompat {
    private FontsContractCompat() {
    }

    public static final class FontInfo {
        public final int resultCode;
        public final Uri uri;

        public FontInfo(FontsContract.FontInfo info) {
            this.resultCode = info.getResultCode();
            this.uri = info.getUri();
        }
    }
}
