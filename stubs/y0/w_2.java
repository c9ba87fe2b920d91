/** Stand-in: the save lambdas of Compose ui-text's SaversKt, one class for them all (kind = which saver). The stand-in text values (AnnotatedString, ...) are plain objects, so each saves its value as it is. */
package y0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.AnnotatedString;

public final class w_2 extends Lambda implements Function2 {
    public static final w_2 c = new w_2(0);
    public static final w_2 d = new w_2(1);
    public static final w_2 e = new w_2(2);
    public static final w_2 f = new w_2(3);
    public static final w_2 g = new w_2(4);
    public static final w_2 h = new w_2(5);
    public static final w_2 i = new w_2(6);
    public static final w_2 j = new w_2(7);
    public static final w_2 k = new w_2(8);
    public static final w_2 l = new w_2(9);
    public static final w_2 m = new w_2(10);
    public static final w_2 n = new w_2(11);
    public static final w_2 o = new w_2(12);
    public static final w_2 p = new w_2(13);
    public static final w_2 q = new w_2(14);
    public static final w_2 r = new w_2(15);
    public static final w_2 s = new w_2(16);
    public static final w_2 t = new w_2(17);
    public static final w_2 u = new w_2(18);
    public static final w_2 v = new w_2(19);
    public static final w_2 w = new w_2(20);
    public static final w_2 x = new w_2(21);

    public final int kind;

    private w_2(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
