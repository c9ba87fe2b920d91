/** Stand-in: androidx.compose.foundation.gestures.ScrollScope under its renamed name (cast only). */
package q;

public interface S_2 {
}
