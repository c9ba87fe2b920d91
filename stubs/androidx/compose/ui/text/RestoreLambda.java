/** Stand-in: the restore lambdas of Compose ui-text's SaversKt, one class for them all (kind = which saver). The stand-in text values (AnnotatedString, ...) are plain objects, so each restores the saved value as it is. */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestoreLambda extends Lambda implements Function1 {
    public static final RestoreLambda c = new RestoreLambda(0);
    public static final RestoreLambda d = new RestoreLambda(1);
    public static final RestoreLambda e = new RestoreLambda(2);
    public static final RestoreLambda f = new RestoreLambda(3);
    public static final RestoreLambda g = new RestoreLambda(4);
    public static final RestoreLambda h = new RestoreLambda(5);
    public static final RestoreLambda i = new RestoreLambda(6);
    public static final RestoreLambda j = new RestoreLambda(7);
    public static final RestoreLambda k = new RestoreLambda(8);
    public static final RestoreLambda l = new RestoreLambda(9);
    public static final RestoreLambda m = new RestoreLambda(10);
    public static final RestoreLambda n = new RestoreLambda(11);
    public static final RestoreLambda o = new RestoreLambda(12);
    public static final RestoreLambda p = new RestoreLambda(13);
    public static final RestoreLambda q = new RestoreLambda(14);
    public static final RestoreLambda r = new RestoreLambda(15);
    public static final RestoreLambda s = new RestoreLambda(16);
    public static final RestoreLambda t = new RestoreLambda(17);
    public static final RestoreLambda u = new RestoreLambda(18);
    public static final RestoreLambda v = new RestoreLambda(19);
    public static final RestoreLambda w = new RestoreLambda(20);
    public static final RestoreLambda x = new RestoreLambda(21);

    public final int kind;

    private RestoreLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
