/** Stand-in: androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds: a semantics node and its bounds (in the root). */
package androidx.compose.ui.platform;

import android.graphics.Rect;

import androidx.compose.ui.semantics.SemanticsNode;

public final class SemanticsNodeWithAdjustedBounds {
    private final SemanticsNode semanticsNode;
    private final Rect adjustedBounds;

    public SemanticsNodeWithAdjustedBounds(SemanticsNode semanticsNode, Rect adjustedBounds) {
        this.semanticsNode = semanticsNode;
        this.adjustedBounds = adjustedBounds;
    }

    public SemanticsNode getSemanticsNode() {
        return semanticsNode;
    }

    public Rect getAdjustedBounds() {
        return adjustedBounds;
    }
}
