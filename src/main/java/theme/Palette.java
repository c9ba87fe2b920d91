package theme;

/**
 * The colour set that WebViewScreen (and its restart lambda WebViewContent) takes as its last
 * argument. No member of it is read and nothing builds one, so it is a type
 * only here; callers pass null.
 */
public final class Palette {
    /**
     * With a private constructor, no instance can be made outside this class.
     */
    private Palette() {
    }
}
