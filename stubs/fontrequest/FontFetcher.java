/** Stand-in: emoji2 FontRequestEmojiCompatConfig.FontProviderHelper (.aar only) under its renamed name: fetchFonts asks the platform font provider (android.provider.FontsContract). */
package fontrequest;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

public final class FontFetcher {
    public FontsContract.FontFamilyResult fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        return FontsContract.fetchFonts(context, null, request);
    }
}
