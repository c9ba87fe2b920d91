/** Stand-in: androidx.compose.ui.platform.ClipboardManager under its renamed name (type only). */
package q0;

public interface h0_2 {
}
