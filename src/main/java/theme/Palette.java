package theme;

/**
 * The colour set that WebViewScreen (and its restart lambda WebViewContent) takes as its last
 * argument. The first commit shows no member of it and nothing that builds one, so it is a type
 * only here; callers pass null.
 */
public final class Palette {
    private Palette() {
    }
}
