/** Stand-in: androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxSize) as a link of the stand-in modifier chain. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;

public final class FillElement extends CombinedModifier {
    FillElement(boolean wholeSize) {
        super(null, wholeSize ? FILL_SIZE : FILL_WIDTH, null, false);
    }
}
