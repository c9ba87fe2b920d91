/** Stand-in: androidx.emoji2.text.FontRequestEmojiCompatConfig (.aar only) under its renamed name; worker = its metadata loader for the font request. */
package emoji;

import android.content.Context;
import android.provider.FontRequest;

import emojiload.FontMetadataLoader;
import fontrequest.FontFetcher;

public final class FontProviderConfig {
    public final FontMetadataLoader worker;

    public FontProviderConfig(Context context, FontRequest request) {
        this.worker = new FontMetadataLoader(context, request, new FontFetcher());
    }
}
