/** Stand-in: androidx.core.provider.FontsContractCompat.FontInfo (.aar only) under its renamed name, read from the platform's android.provider.FontsContract.FontInfo: resultCode, uri. */
package fontprovider;

import android.net.Uri;
import android.provider.FontsContract;

public final class FontResult {
    public final int resultCode;
    public final Uri uri;

    public FontResult(FontsContract.FontInfo info) {
        this.resultCode = info.getResultCode();
        this.uri = info.getUri();
    }
}
