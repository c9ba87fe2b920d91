/** Stand-in: androidx.compose.ui.Modifier under its renamed name ui.Modifier (type only). */
package ui;

public interface Modifier extends T.o_2 {
}
