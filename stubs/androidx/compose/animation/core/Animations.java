/** Stand-in: androidx.compose.animation.core.Animations: the float animation for each vector component. */
package androidx.compose.animation.core;

public interface Animations {
    FloatAnimationSpec get(int index);
}
