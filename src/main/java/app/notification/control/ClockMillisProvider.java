/*
 * Supplies the current wall-clock time in milliseconds, boxed as a Long, as a Kotlin no-argument
 * function through one shared instance, so code that takes a Function0 can read the clock.
 */
package app.notification.control;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

// Function reference to System.currentTimeMillis().
public final class ClockMillisProvider extends FunctionReferenceImpl implements Function0 {
    public static final ClockMillisProvider instance = new ClockMillisProvider(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockMillisProvider(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
