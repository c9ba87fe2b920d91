/** Stand-in: the save lambdas of Compose ui-text's SaversKt, one class for them all (kind = which saver). The stand-in text values (AnnotatedString, ...) are plain objects, so each saves its value as it is. */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SaveLambda extends Lambda implements Function2 {
    public static final SaveLambda c = new SaveLambda(0);
    public static final SaveLambda d = new SaveLambda(1);
    public static final SaveLambda e = new SaveLambda(2);
    public static final SaveLambda f = new SaveLambda(3);
    public static final SaveLambda g = new SaveLambda(4);
    public static final SaveLambda h = new SaveLambda(5);
    public static final SaveLambda i = new SaveLambda(6);
    public static final SaveLambda j = new SaveLambda(7);
    public static final SaveLambda k = new SaveLambda(8);
    public static final SaveLambda l = new SaveLambda(9);
    public static final SaveLambda m = new SaveLambda(10);
    public static final SaveLambda n = new SaveLambda(11);
    public static final SaveLambda o = new SaveLambda(12);
    public static final SaveLambda p = new SaveLambda(13);
    public static final SaveLambda q = new SaveLambda(14);
    public static final SaveLambda r = new SaveLambda(15);
    public static final SaveLambda s = new SaveLambda(16);
    public static final SaveLambda t = new SaveLambda(17);
    public static final SaveLambda u = new SaveLambda(18);
    public static final SaveLambda v = new SaveLambda(19);
    public static final SaveLambda w = new SaveLambda(20);
    public static final SaveLambda x = new SaveLambda(21);

    public final int kind;

    private SaveLambda(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
