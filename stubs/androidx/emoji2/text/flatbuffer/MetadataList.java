/** Stand-in: androidx.emoji2.text.flatbuffer.MetadataList (.aar only), the root table of the emoji metadata: list(index) = the metadata item at index (field 6, a vector of tables). */
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public final class MetadataList extends Table {
    public MetadataList(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    public MetadataItem list(int index) {
        int offset = __offset(6);
        return offset != 0 ? new MetadataItem(bb, __indirect(__vector(offset) + index * 4)) : null;
    }
}
