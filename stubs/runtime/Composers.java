/** Stand-in: androidx.compose.runtime.Composer.Companion under its renamed name; EMPTY/Empty = Composer.Empty, the runtime's own marker. */
package runtime;

public final class Composers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;

    private Composers() {
    }
}
