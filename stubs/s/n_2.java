/** Stand-in: androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy under its renamed name; a box (FrameLayout) for the view renderer. */
package s;

public final class n_2 {
    private n_2() {
    }

    public static n0.E_2 e(T.g_2 alignment, boolean propagateMinConstraints) {
        return new n0.E_2(n0.E_2.BOX, alignment.gravity);
    }
}
