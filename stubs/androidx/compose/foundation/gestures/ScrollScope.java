/** Stand-in: androidx.compose.foundation.gestures.ScrollScope (cast only). */
package androidx.compose.foundation.gestures;

public interface ScrollScope {
}
