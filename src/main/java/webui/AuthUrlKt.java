package webui;

import okhttp3.HttpUrl;

/**
 * Small URL helpers of the web screen's authorised load (LoadUrlWithAuth) and its page client
 * (AuthWebViewClient).
 */
public final class AuthUrlKt {
    private AuthUrlKt() {
    }

    /** The trimmed text, or null when it is null or blank. */
    public static String trimToNull(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /**
     * Whether url is an http(s) URL on the given host; host may be a bare host name or a URL whose
     * host is taken. Host names compare without case; unparsable input gives false.
     */
    public static boolean isSameHost(String url, String host) {
        // HttpUrl.parse accepts only http and https, so any other scheme gives false.
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        String expected = trimToNull(host);
        if (parsed == null || expected == null) {
            return false;
        }
        // A bare host name does not parse as a URL, so it is compared as it is. A full URL gives
        // up its host.
        HttpUrl hostUrl = HttpUrl.parse(expected);
        if (hostUrl != null) {
            expected = hostUrl.host();
        }
        return parsed.host().equalsIgnoreCase(expected);
    }

    /** Whether url is the endpoint, ignoring query and fragment (scheme, host, port and path equal). */
    public static boolean matchesEndpoint(String url, String endpoint) {
        HttpUrl page = url == null ? null : HttpUrl.parse(url);
        HttpUrl target = endpoint == null ? null : HttpUrl.parse(endpoint.trim());
        return page != null && target != null && page.scheme().equals(target.scheme()) && page.host().equals(target.host())
                && page.port() == target.port() && page.encodedPath().equals(target.encodedPath());
    }
}
