/** Stand-in: androidx.compose.ui.platform.ClipboardManager (type only). */
package androidx.compose.ui.platform;

public interface ClipboardManager {
}
