package androidx.compose.ui.text;

import y0.w_2;
import y0.x_2;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * Compose ui-text's savers of text values.
 * Holds values built once in the static initializer; each field pairs the same-named constant of
 * w_2 and x_2, so adding a field means adding both constants.
 */
public abstract class SaversKt {
    public static final Saver a;
    public static final Saver b;
    public static final Saver c;
    public static final Saver d;
    public static final Saver e;
    public static final Saver f;
    public static final Saver g;
    public static final Saver h;
    public static final Saver i;
    public static final Saver j;
    public static final Saver k;
    public static final Saver l;
    public static final Saver m;
    public static final Saver n;
    public static final Saver o;
    public static final NonNullValueClassSaver p;
    public static final NonNullValueClassSaver q;
    public static final NonNullValueClassSaver r;
    public static final Saver s;
    public static final Saver t;

    static {
        w_2 first = w_2.c;
        x_2 second = x_2.c;
        // read only so that SaverKt gets initialized here
        Saver preloaded = SaverKt.autoSaver();
        // Built and then dropped: constructing it may still have side effects in SaverKt.Saver, so
        // removing the line changes initialization.
        SaverKt.Saver(first, second);
        a = SaverKt.Saver(w_2.d, x_2.d);
        b = SaverKt.Saver(w_2.e, x_2.e);
        c = SaverKt.Saver(w_2.x, x_2.x);
        d = SaverKt.Saver(w_2.w, x_2.w);
        e = SaverKt.Saver(w_2.j, x_2.j);
        f = SaverKt.Saver(w_2.g, x_2.g);
        g = SaverKt.Saver(w_2.n, x_2.n);
        h = SaverKt.Saver(w_2.p, x_2.p);
        i = SaverKt.Saver(w_2.t, x_2.t);
        j = SaverKt.Saver(w_2.q, x_2.q);
        k = SaverKt.Saver(w_2.r, x_2.r);
        l = SaverKt.Saver(w_2.s, x_2.s);
        m = SaverKt.Saver(w_2.i, x_2.i);
        n = SaverKt.Saver(w_2.f, x_2.f);
        // Likewise built from the u constants and not stored; kept for the same reason as the
        // first unstored instance.
        SaverKt.Saver(w_2.u, x_2.u);
        o = SaverKt.Saver(w_2.o, x_2.o);
        // p, q and r are NonNullValueClassSaver rather than plain Saver, so they are not
        // interchangeable with the other fields.
        p = new NonNullValueClassSaver(w_2.h, x_2.h);
        q = new NonNullValueClassSaver(w_2.v, x_2.v);
        r = new NonNullValueClassSaver(w_2.m, x_2.m);
        s = SaverKt.Saver(w_2.k, x_2.k);
        t = SaverKt.Saver(w_2.l, x_2.l);
    }

    /** Converts the value with the given handler; a null value or a null result gives {@code false}. */
    public static final Object a(Object value, Saver handler, SaverScope context) {
        if (value != null) {
            Object converted = handler.save(context, value);
            if (converted != null) {
                return converted;
            }
        }
        return Boolean.FALSE;
    }
}
