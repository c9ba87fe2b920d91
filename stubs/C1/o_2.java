package C1;

import kotlin.Unit;

/** Stand-in: adapter for kotlin.Unit under its renamed name (field a = Unit.INSTANCE). */
public final class o_2 {
    public static final Unit a = Unit.INSTANCE;
}
