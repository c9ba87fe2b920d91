/** Stand-in: androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxSize) as a link of the stand-in modifier chain. */
package androidx.compose.foundation.layout;

public final class FillElement extends ui.CombinedModifier {
    FillElement(boolean wholeSize) {
        super(null, wholeSize ? FILL_SIZE : FILL_WIDTH, null, false);
    }
}
