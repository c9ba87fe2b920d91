/** Stand-in: Material 3 Text (androidx.compose.material3.TextKt); emits a TextView (text, size from the style, colour, max lines). */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import platform.ViewNode;
import androidx.compose.ui.text.TextStyle;

public final class TextKt {
    private static final int GROUP = 0x54657874;

    private TextKt() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style); bit i of defaults = parameter i takes its default. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Function1<?, ?> onTextLayout,
                            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Font, weight, alignment, spacing, overflow and wrap arguments are ignored here, unlike
        // Material 3.
        ViewNode.begin(composer, GROUP, ViewNode.TEXT, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, (defaults & 2) != 0 ? null : modifier);
        ViewNode.set(composer, ViewNode.P_TEXT, text);
        ViewNode.set(composer, ViewNode.P_COLOR, (defaults & 4) != 0 ? null : ViewNode.argb(color));
        TextStyle shown = (defaults & (1 << 16)) != 0 ? null : style;
        ViewNode.set(composer, ViewNode.P_TEXT_SIZE, shown == null ? null : shown.fontSize);
        ViewNode.set(composer, ViewNode.P_MAX_LINES, (defaults & (1 << 13)) != 0 ? Integer.MAX_VALUE : maxLines);
        ViewNode.end(composer);
    }
}
