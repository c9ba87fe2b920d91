/** Stand-in: androidx.compose.foundation.layout.RowScope under its renamed name (the receiver of button content). */
package s;

public interface P_2 {
}
