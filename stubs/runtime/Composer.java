/** Stand-in: the Compose runtime's Composer under its renamed name runtime.Composer; endRestartGroup gives a runtime.RecomposeScope. The adapter (runtime.ComposerImpl / H.p_2) implements it and hands on to the real composer. */
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
    @Override
    RecomposeScope endRestartGroup();
}
