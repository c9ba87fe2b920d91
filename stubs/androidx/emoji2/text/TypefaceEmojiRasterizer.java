/** Stand-in: androidx.emoji2.text.TypefaceEmojiRasterizer (.aar only): the emoji at index of the metadata list of a repository (app.auth.AppLogger, which holds the MetadataRepo's data; its primary is the list). */
package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

import app.auth.AppLogger;

public final class TypefaceEmojiRasterizer {
    public final AppLogger repo;
    public final int index;

    public TypefaceEmojiRasterizer(AppLogger repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /**
     * Allocates on each call; the library reuses thread-local items.
     */
    public final MetadataItem getMetadataItem() {
        return ((MetadataList) repo.primary).list(index);
    }

    public final int getCodepointsLength() {
        return getMetadataItem().codepointsLength();
    }

    public final int getCodepointAt(int position) {
        return getMetadataItem().codepoints(position);
    }
}
