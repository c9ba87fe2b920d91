/** Stand-in: androidx.compose.ui.Modifier under its renamed name ui.UiModifier (type only). */
package ui;

public interface UiModifier extends T.o_2 {
}
