/** Stand-in: androidx.compose.ui.semantics.SemanticsProperties (a Kotlin object, INSTANCE): the text key (its value is a list of AnnotatedStrings) and the vertical scroll axis range key. */
package androidx.compose.ui.semantics;

public final class SemanticsProperties {
    public static final SemanticsProperties INSTANCE = new SemanticsProperties();

    private final SemanticsPropertyKey text = new SemanticsPropertyKey("Text");
    private final SemanticsPropertyKey verticalScrollAxisRange = new SemanticsPropertyKey("VerticalScrollAxisRange");

    private SemanticsProperties() {
    }

    public SemanticsPropertyKey getText() {
        return text;
    }

    public SemanticsPropertyKey getVerticalScrollAxisRange() {
        return verticalScrollAxisRange;
    }
}
