/** Stand-in: androidx.emoji2.text.TypefaceEmojiRasterizer (.aar only) under its renamed name: the emoji at index of the metadata list of a repository (app.auth2.AppLogger built as MetadataRepo, whose primary is the list); c = its metadata item table, b = the length of its codepoint sequence. */
package h1;

import app.auth2.AppLogger;
import i1.b_2;

public final class s_2 {
    /** vtable offsets: MetadataList.list, MetadataItem.codepoints */
    private static final int LIST = 6;
    private static final int CODEPOINTS = 16;

    public final AppLogger repo;
    public final int index;

    public s_2(AppLogger repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** getMetadataItem */
    public final b_2 c() {
        return ((b_2) repo.primary).table(LIST, index);
    }

    /** getCodepointsLength */
    public final int b() {
        return c().vectorLength(CODEPOINTS);
    }

    /** getCodepointAt */
    public final int codepointAt(int position) {
        return c().vectorInt(CODEPOINTS, position);
    }
}
