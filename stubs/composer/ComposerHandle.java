/** Stand-in: the Compose runtime's Composer under its renamed name composer.ComposerHandle (cast only); the adapter (runtime.ComposerImpl / H.p_2) implements it. */
package composer;

public interface ComposerHandle extends androidx.compose.runtime.Composer {
}
