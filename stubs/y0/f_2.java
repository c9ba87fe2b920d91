/** Stand-in: androidx.compose.ui.text.AnnotatedString under its renamed name (plain text; span styles are not kept). */
package y0;

import java.util.List;

public final class f_2 implements richtext.StyledText {
    public final String text;

    /** AnnotatedString(text, spanStyles), defaults by mask. */
    public f_2(String text, List<?> spanStyles, int defaults) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
