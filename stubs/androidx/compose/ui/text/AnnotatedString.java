/** Stand-in: androidx.compose.ui.text.AnnotatedString (plain text; span styles are not kept). */
package androidx.compose.ui.text;

import java.util.List;

public final class AnnotatedString {
    private final String text;

    /** AnnotatedString(text, spanStyles), defaults by mask. */
    public AnnotatedString(String text, List<?> spanStyles, int defaults) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
