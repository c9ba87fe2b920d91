/** Stand-in: R8 class-id-merged Animations implementation under its renamed name; id 1 = one float animation for every component (as VectorizedFloatAnimationSpec builds it). */
package n;

import app.net.E_2;

public final class p0_2 implements t_2 {
    public final int id;
    public final E_2 animation;

    public p0_2(int id, E_2 animation) {
        this.id = id;
        this.animation = animation;
    }

    @Override
    public E_2 get(int index) {
        return animation;
    }
}
