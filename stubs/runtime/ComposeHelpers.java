/** Stand-in: Updater.set (a Kotlin inline-class member, not callable from Java) in a holder Java can call; hands on to the real composer. */
package runtime;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set: applies the setter to the current node when inserting or when the value differs from the remembered one. */
    public static void setNodeValue(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
