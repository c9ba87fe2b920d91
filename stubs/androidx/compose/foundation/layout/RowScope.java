/** Stand-in: androidx.compose.foundation.layout.RowScope (the receiver of button content). */
package androidx.compose.foundation.layout;

public interface RowScope {
}
