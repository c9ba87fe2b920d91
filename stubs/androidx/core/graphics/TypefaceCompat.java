/** Stand-in: androidx.core.graphics.TypefaceCompat (.aar only); impl = its typeface implementation (sTypefaceCompatImpl). */
package androidx.core.graphics;

public final class TypefaceCompat {
    public static final TypefaceCompatBaseImpl impl = new TypefaceCompatBaseImpl();

    private TypefaceCompat() {
    }
}
