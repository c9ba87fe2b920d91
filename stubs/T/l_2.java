/** Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under its renamed name; a = the companion. */
package T;

public final class l_2 extends ui.CombinedModifier {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
