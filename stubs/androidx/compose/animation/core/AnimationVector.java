/** Stand-in: androidx.compose.animation.core.AnimationVector: a vector of float components; get, getSize, newVector (same size, zeroed), set(value, index). */
package androidx.compose.animation.core;

public final class AnimationVector {
    private final float[] values;

    /**
     * Any size is allowed here; the library offers only one to four components.
     */
    public AnimationVector(int size) {
        this.values = new float[size];
    }

    public final float get(int index) {
        return values[index];
    }

    public final int getSize() {
        return values.length;
    }

    public final AnimationVector newVector() {
        return new AnimationVector(values.length);
    }

    public final void set(float value, int index) {
        values[index] = value;
    }
}
