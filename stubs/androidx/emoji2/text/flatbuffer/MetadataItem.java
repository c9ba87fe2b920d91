/** Stand-in: androidx.emoji2.text.flatbuffer.MetadataItem (.aar only), one emoji of the metadata list: codepoints(index) and codepointsLength() read its codepoint vector (field 16). */
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public final class MetadataItem extends Table {
    public MetadataItem(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    public int codepoints(int index) {
        int offset = __offset(16);
        return offset != 0 ? bb.getInt(__vector(offset) + index * 4) : 0;
    }

    public int codepointsLength() {
        int offset = __offset(16);
        return offset != 0 ? __vector_len(offset) : 0;
    }
}
