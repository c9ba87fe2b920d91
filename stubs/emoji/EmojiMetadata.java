/** Stand-in: androidx.emoji2.text.MetadataRepo (.aar only) under its renamed name; the repository itself is built by the class R8 merged it into, app.auth2.AppLogger(Typeface, MetadataList). */
package emoji;

import android.graphics.Typeface;

import app.auth2.AppLogger;

public final class EmojiMetadata {
    public final AppLogger repo;

    public EmojiMetadata(Typeface typeface, i1.b_2 metadataList) {
        this.repo = new AppLogger(typeface, metadataList);
    }
}
