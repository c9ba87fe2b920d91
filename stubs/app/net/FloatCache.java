package app.net;

/**
 * Stand-in for the static percent cache of Compose animation-core's ArcSpline (not served as a
 * jar): the shared array that UrlResolver.getCachedFloats allocates on first use.
 */
public final class FloatCache {
    public static float[] values;

    private FloatCache() {
    }
}
