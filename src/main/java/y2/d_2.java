/** R8-merged holder: the app's URL helpers for AuthWebViewClient (q, V) and Compose's IntOffset packing (f: x high, y low). */
package y2;

public final class d_2 {
    private d_2() {
    }

    /** App helper (AuthWebViewClient): an Authorization value as "Bearer <token>", or null (the same check as auth.AuthUrlKt.parseCaptured). */
    public static String q(String value) {
        return auth.AuthUrlKt.parseCaptured(value);
    }

    /** App helper (AuthWebViewClient): whether url is the endpoint, ignoring query and fragment (scheme, host, port and path equal). */
    public static boolean V(String url, String endpoint) {
        okhttp3.HttpUrl page = url == null ? null : okhttp3.HttpUrl.parse(url);
        okhttp3.HttpUrl target = endpoint == null ? null : okhttp3.HttpUrl.parse(endpoint.trim());
        return page != null && target != null && page.scheme().equals(target.scheme()) && page.host().equals(target.host())
                && page.port() == target.port() && page.encodedPath().equals(target.encodedPath());
    }

    /** IntOffset(x, y) */
    public static long f(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
