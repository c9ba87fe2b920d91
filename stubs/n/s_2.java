/** Stand-in: androidx.compose.animation.core.AnimationVector (.aar only) under its renamed name: a vector of float components; a = get, b = size, c = newVector (same size, zeroed), e = set(value, index). */
package n;

public final class s_2 implements app.net.Option {
    private final float[] values;

    public s_2(int size) {
        this.values = new float[size];
    }

    public final float a(int index) {
        return values[index];
    }

    public final int b() {
        return values.length;
    }

    public final s_2 c() {
        return new s_2(values.length);
    }

    public final void e(float value, int index) {
        values[index] = value;
    }
}
