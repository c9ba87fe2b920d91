/** Stand-in: androidx.compose.ui.Modifier under its renamed name (the type every modifier has); the stand-in chain is ui.CombinedModifier. */
package T;

public interface o_2 {
}
