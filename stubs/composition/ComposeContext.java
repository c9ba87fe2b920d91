/** Stand-in: the Compose runtime's Composer under its renamed name composition.ComposeContext (cast only); the adapter (runtime.ComposerImpl / H.p_2) implements it. */
package composition;

public interface ComposeContext extends androidx.compose.runtime.Composer {
}
