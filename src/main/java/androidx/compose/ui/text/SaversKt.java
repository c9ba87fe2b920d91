package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * Compose ui-text's savers of text values.
 * Holds values built once in the static initializer; each field pairs the same-named constant of
 * SaveLambda and RestoreLambda, so adding a field means adding both constants.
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
        // These c constants feed only the unstored saver below, and no field keeps it.
        SaveLambda first = SaveLambda.c;
        RestoreLambda second = RestoreLambda.c;
        // called only so that SaverKt gets initialized here
        SaverKt.autoSaver();
        // Built and then dropped: constructing it may still have side effects in SaverKt.Saver, so
        // removing the line changes initialization.
        SaverKt.Saver(first, second);
        // Field letters do not follow the constant letters: a takes the d pair and c the x pair.
        // Check each line rather than going by name.
        a = SaverKt.Saver(SaveLambda.d, RestoreLambda.d);
        b = SaverKt.Saver(SaveLambda.e, RestoreLambda.e);
        c = SaverKt.Saver(SaveLambda.x, RestoreLambda.x);
        d = SaverKt.Saver(SaveLambda.w, RestoreLambda.w);
        e = SaverKt.Saver(SaveLambda.j, RestoreLambda.j);
        f = SaverKt.Saver(SaveLambda.g, RestoreLambda.g);
        g = SaverKt.Saver(SaveLambda.n, RestoreLambda.n);
        h = SaverKt.Saver(SaveLambda.p, RestoreLambda.p);
        i = SaverKt.Saver(SaveLambda.t, RestoreLambda.t);
        j = SaverKt.Saver(SaveLambda.q, RestoreLambda.q);
        k = SaverKt.Saver(SaveLambda.r, RestoreLambda.r);
        l = SaverKt.Saver(SaveLambda.s, RestoreLambda.s);
        m = SaverKt.Saver(SaveLambda.i, RestoreLambda.i);
        n = SaverKt.Saver(SaveLambda.f, RestoreLambda.f);
        // Likewise built from the u constants and not stored; kept for the same reason as the
        // first unstored instance.
        SaverKt.Saver(SaveLambda.u, RestoreLambda.u);
        // o is built after the unstored u saver. Moving these calls changes the order in which
        // SaverKt.Saver runs.
        o = SaverKt.Saver(SaveLambda.o, RestoreLambda.o);
        // p, q and r are NonNullValueClassSaver rather than plain Saver, so they are not
        // interchangeable with the other fields.
        p = new NonNullValueClassSaver(SaveLambda.h, RestoreLambda.h);
        q = new NonNullValueClassSaver(SaveLambda.v, RestoreLambda.v);
        r = new NonNullValueClassSaver(SaveLambda.m, RestoreLambda.m);
        s = SaverKt.Saver(SaveLambda.k, RestoreLambda.k);
        t = SaverKt.Saver(SaveLambda.l, RestoreLambda.l);
    }

    /** Converts the value with the given handler; a null value or a null result gives {@code false}. */
    public static final Object a(Object value, Saver handler, SaverScope context) {
        // A null value never reaches the handler, so handlers need not accept null.
        if (value != null) {
            Object converted = handler.save(context, value);
            if (converted != null) {
                return converted;
            }
        }
        // A null value and a null conversion both become false, so a caller cannot tell them apart
        // after saving.
        return Boolean.FALSE;
    }
}
