/** Stand-in: the restore lambdas of Compose ui-text's SaversKt, one class for them all (kind = which saver). The stand-in text values (AnnotatedString, ...) are plain objects, so each restores the saved value as it is. */
package y0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.AnnotatedString;

public final class x_2 extends Lambda implements Function1 {
    public static final x_2 c = new x_2(0);
    public static final x_2 d = new x_2(1);
    public static final x_2 e = new x_2(2);
    public static final x_2 f = new x_2(3);
    public static final x_2 g = new x_2(4);
    public static final x_2 h = new x_2(5);
    public static final x_2 i = new x_2(6);
    public static final x_2 j = new x_2(7);
    public static final x_2 k = new x_2(8);
    public static final x_2 l = new x_2(9);
    public static final x_2 m = new x_2(10);
    public static final x_2 n = new x_2(11);
    public static final x_2 o = new x_2(12);
    public static final x_2 p = new x_2(13);
    public static final x_2 q = new x_2(14);
    public static final x_2 r = new x_2(15);
    public static final x_2 s = new x_2(16);
    public static final x_2 t = new x_2(17);
    public static final x_2 u = new x_2(18);
    public static final x_2 v = new x_2(19);
    public static final x_2 w = new x_2(20);
    public static final x_2 x = new x_2(21);

    public final int kind;

    private x_2(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
