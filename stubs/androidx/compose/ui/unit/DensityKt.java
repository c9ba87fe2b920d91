/** Stand-in: androidx.compose.ui.unit.DensityKt (.aar only): Density(density) with the default font scale 1. */
package androidx.compose.ui.unit;

public final class DensityKt {
    public static Density Density(float density) {
        return new Density(density, 1f);
    }
}
