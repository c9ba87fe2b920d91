/** Stand-in: androidx.compose.ui.semantics.SemanticsProperties (.aar only) under its renamed name; TEXT = the text key (its value is a list of AnnotatedStrings), VERTICAL_SCROLL = the vertical scroll axis range key. */
package semantics;

public final class SemanticsKeys {
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
    public static final SemanticsKey VERTICAL_SCROLL = new SemanticsKey("VerticalScrollAxisRange");

    private SemanticsKeys() {
    }
}
