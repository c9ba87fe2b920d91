/** Stand-in: androidx.compose.runtime.Composer.Companion under its renamed name; EMPTY = Composer.Empty, the runtime's own marker. */
package runtime;

public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
