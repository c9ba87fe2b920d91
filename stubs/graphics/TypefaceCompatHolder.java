/** Stand-in: androidx.core.graphics.TypefaceCompat (.aar only) under its renamed name; impl = its typeface implementation (sTypefaceCompatImpl). */
package graphics;

public final class TypefaceCompatHolder {
    public static final TypefaceCompatImpl impl = new TypefaceCompatImpl();

    private TypefaceCompatHolder() {
    }
}
