/** Stand-in: the Animations that VectorizedFloatAnimationSpec makes of one float animation, the same for every component (id = the class id it shares with other lambdas). */
package n;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.Animations;

public final class p0_2 implements Animations {
    public final int id;
    public final FloatAnimationSpec animation;

    public p0_2(int id, FloatAnimationSpec animation) {
        this.id = id;
        this.animation = animation;
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return animation;
    }
}
