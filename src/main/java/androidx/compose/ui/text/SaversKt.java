package androidx.compose.ui.text;

import y0.w_2;
import y0.x_2;
import y0.y_2;

/**
 * Compose ui-text's savers of text values.
 * Holds values built once in the static initializer; each field pairs the same-named constant of
 * w_2 and x_2, so adding a field means adding both constants.
 */
public abstract class SaversKt {
    public static final A.z_2 a;
    public static final A.z_2 b;
    public static final A.z_2 c;
    public static final A.z_2 d;
    public static final A.z_2 e;
    public static final A.z_2 f;
    public static final A.z_2 g;
    public static final A.z_2 h;
    public static final A.z_2 i;
    public static final A.z_2 j;
    public static final A.z_2 k;
    public static final A.z_2 l;
    public static final A.z_2 m;
    public static final A.z_2 n;
    public static final A.z_2 o;
    public static final y_2 p;
    public static final y_2 q;
    public static final y_2 r;
    public static final A.z_2 s;
    public static final A.z_2 t;

    static {
        w_2 first = w_2.c;
        x_2 second = x_2.c;
        // read only so that Q.o_2 gets initialized here
        A.z_2 preloaded = Q.o_2.a;
        // Built and then dropped: constructing it may still have side effects in A.z_2, so
        // removing the line changes initialization.
        new A.z_2(8, first, second);
        a = new A.z_2(8, w_2.d, x_2.d);
        b = new A.z_2(8, w_2.e, x_2.e);
        c = new A.z_2(8, w_2.x, x_2.x);
        d = new A.z_2(8, w_2.w, x_2.w);
        e = new A.z_2(8, w_2.j, x_2.j);
        f = new A.z_2(8, w_2.g, x_2.g);
        g = new A.z_2(8, w_2.n, x_2.n);
        h = new A.z_2(8, w_2.p, x_2.p);
        i = new A.z_2(8, w_2.t, x_2.t);
        j = new A.z_2(8, w_2.q, x_2.q);
        k = new A.z_2(8, w_2.r, x_2.r);
        l = new A.z_2(8, w_2.s, x_2.s);
        m = new A.z_2(8, w_2.i, x_2.i);
        n = new A.z_2(8, w_2.f, x_2.f);
        // Likewise built from the u constants and not stored; kept for the same reason as the
        // first unstored instance.
        new A.z_2(8, w_2.u, x_2.u);
        o = new A.z_2(8, w_2.o, x_2.o);
        // p, q and r are y_2 rather than A.z_2 and take no leading 8, so they are not
        // interchangeable with the other fields.
        p = new y_2(w_2.h, x_2.h);
        q = new y_2(w_2.v, x_2.v);
        r = new y_2(w_2.m, x_2.m);
        s = new A.z_2(8, w_2.k, x_2.k);
        t = new A.z_2(8, w_2.l, x_2.l);
    }

    /** Converts the value with the given handler; a null value or a null result gives {@code false}. */
    public static final Object a(Object value, Q.n_2 handler, Q.b_2 context) {
        if (value != null) {
            Object converted = handler.f(context, value);
            if (converted != null) {
                return converted;
            }
        }
        return Boolean.FALSE;
    }
}
