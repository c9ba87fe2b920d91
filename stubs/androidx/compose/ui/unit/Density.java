/** Stand-in: androidx.compose.ui.unit.Density (.aar only): density and font scale. */
package androidx.compose.ui.unit;

public final class Density {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
