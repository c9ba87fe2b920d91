/** Stand-in: the Animations that VectorizedFloatAnimationSpec makes of one float animation, the same for every component (id = the class id it shares with other lambdas). */
package androidx.compose.animation.core;


public final class FloatAnimations implements Animations {
    public final int id;
    public final FloatAnimationSpec animation;

    public FloatAnimations(int id, FloatAnimationSpec animation) {
        this.id = id;
        this.animation = animation;
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return animation;
    }
}
