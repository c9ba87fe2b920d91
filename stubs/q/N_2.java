/** Stand-in: androidx.compose.foundation.gestures.Orientation under its renamed name. */
package q;

public enum N_2 {
    Vertical,
    Horizontal
}
