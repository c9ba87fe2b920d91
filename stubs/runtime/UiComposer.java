/** Stand-in: the Compose runtime's Composer under its renamed name runtime.UiComposer; the adapter (runtime.ComposerImpl / H.p_2) implements it and hands on to the real composer. */
package runtime;

public interface UiComposer extends androidx.compose.runtime.Composer {
    /** endReplaceGroup (false) or endNode (true) */
    void endGroup(boolean isNode);
}
