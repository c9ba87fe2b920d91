package app.ui2;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the initial state holding an empty string.
 */
public final class ResourceStringAction implements Function0 {
    @Override
    public final Object invoke() {
        // Every call builds a new state whose initial value is an empty string, passing H.X_2.f
        // alongside it.
        return H.d_2.I("", H.X_2.f);
    }
}
