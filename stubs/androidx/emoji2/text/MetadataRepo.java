/** Stand-in: androidx.emoji2.text.MetadataRepo (.aar only); the repository's data is built and held by app.auth.AppLogger(Typeface, MetadataList). Node is its trie over codepoints. */
package androidx.emoji2.text;

import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.emoji2.text.flatbuffer.MetadataList;

import app.auth.AppLogger;

public final class MetadataRepo {
    public final AppLogger repo;

    public MetadataRepo(Typeface typeface, MetadataList metadataList) {
        this.repo = new AppLogger(typeface, metadataList);
    }

    /** MetadataRepo.Node: put(rasterizer, start, end) stores the emoji under its codepoints from start to end. */
    public static final class Node {
        public final SparseArray<Node> children;
        public TypefaceEmojiRasterizer data;

        public Node(int defaultChildrenSize) {
            this.children = new SparseArray<>(defaultChildrenSize);
        }

        public final void put(TypefaceEmojiRasterizer rasterizer, int start, int end) {
            int codepoint = rasterizer.getCodepointAt(start);
            Node node = children.get(codepoint);
            if (node == null) {
                node = new Node(1);
                children.put(codepoint, node);
            }
            if (end > start) {
                node.put(rasterizer, start + 1, end);
            } else {
                node.data = rasterizer;
            }
        }
    }
}
