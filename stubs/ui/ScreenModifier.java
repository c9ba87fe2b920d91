/** Stand-in: androidx.compose.ui.Modifier under its renamed name ui.ScreenModifier (type only). */
package ui;

public interface ScreenModifier extends T.o_2 {
}
