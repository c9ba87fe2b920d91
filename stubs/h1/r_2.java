/** Stand-in: androidx.emoji2.text.MetadataRepo.Node (.aar only) under its renamed name: a trie over codepoints; a = put(rasterizer, start, end) stores the emoji under its codepoints from start to end. */
package h1;

import android.util.SparseArray;

public final class r_2 {
    public final SparseArray<r_2> children;
    public s_2 data;

    public r_2(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    public final void a(s_2 rasterizer, int start, int end) {
        int codepoint = rasterizer.codepointAt(start);
        r_2 node = children.get(codepoint);
        if (node == null) {
            node = new r_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(rasterizer, start + 1, end);
        } else {
            node.data = rasterizer;
        }
    }
}
