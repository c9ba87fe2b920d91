/** Stand-in: androidx.compose.ui.platform.ClipboardManager under its renamed name platform.ClipboardService (type only); the same as q0.h0_2. */
package platform;

public interface ClipboardService extends q0.h0_2 {
}
