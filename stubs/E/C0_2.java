/** Stand-in: Material 3 Text (androidx.compose.material3.TextKt) under its renamed name; the same as material.Text.show. */
package E;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import text.TextStyleValue;

public final class C0_2 {
    private C0_2() {
    }

    public static void b(String text, T.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Function1<?, ?> onTextLayout,
                         TextStyleValue style, Composer composer, int changed, int changed1, int defaults) {
        material.Text.show(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
