package app.webview;

import app.settings.ui.Url;
import app.settings.ui.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public final class UrlRouter {
    public final Url baseUrl;

    public UrlRouter(Url baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Same-origin check: scheme, host and port must all match the base URL; unparsable input
     * yields false.
     */
    public boolean matchesTarget(String rawUrl) {
        Intrinsics.checkNotNullParameter(rawUrl, "rawUrl");
        Url parsed = null;
        try {
            UrlBuilder parser = new UrlBuilder();
            parser.parse(null, rawUrl);
            parsed = parser.build();
        } catch (IllegalArgumentException e) {
            // Ignore
        }
        if (parsed == null) {
            return false;
        }
        return Intrinsics.areEqual(parsed.scheme, this.baseUrl.scheme)
                && Intrinsics.areEqual(parsed.host, this.baseUrl.host)
                && parsed.port == this.baseUrl.port;
    }

    /**
     * Order matters: the notify-auth prefix is checked before parsing, so that custom scheme never
     * reaches the http/https filter.
     */
    public RouteResult resolveTarget(String rawUrl) {
        Intrinsics.checkNotNullParameter(rawUrl, "rawUrl");
        if (StringsKt.startsWith(rawUrl, "sealchat-app://notify-auth?", false)) {
            return AuthCallbackRoute.INSTANCE;
        }
        Url parsed = null;
        try {
            UrlBuilder parser = new UrlBuilder();
            parser.parse(null, rawUrl);
            parsed = parser.build();
        } catch (IllegalArgumentException e) {
            // Ignore
        }
        // Unparsable URLs are unknown rather than an exception.
        if (parsed == null) {
            return UnknownRoute.INSTANCE;
        }
        // Non-web schemes are never treated as external links.
        if (!kotlin.collections.SetsKt.setOf(new String[]{"http", "https"}).contains(parsed.scheme)) {
            return UnknownRoute.INSTANCE;
        }
        if (Intrinsics.areEqual(parsed.scheme, this.baseUrl.scheme)
                && Intrinsics.areEqual(parsed.host, this.baseUrl.host)
                && parsed.port == this.baseUrl.port) {
            return InternalRoute.INSTANCE;
        }
        // The original string, not the parsed form, is kept for the external route.
        return new ExternalRoute(rawUrl);
    }

    // Returns the decoded first path segment of a same-origin URL that has at least two segments.
    public String extractFirstSegment(String url) throws UnsupportedEncodingException {
        if (url == null) {
            return null;
        }
        Url parsed = null;
        try {
            UrlBuilder parser = new UrlBuilder();
            parser.parse(null, url);
            parsed = parser.build();
        } catch (IllegalArgumentException e) {
            // Ignore
        }
        
        if (parsed == null || !Intrinsics.areEqual(parsed.scheme, this.baseUrl.scheme)
                || !Intrinsics.areEqual(parsed.host, this.baseUrl.host)
                || parsed.port != this.baseUrl.port) {
            return null;
        }
        
        // The query is cut off so only path segments are considered.
        String pathWithQuery = parsed.pathWithQuery != null ? parsed.pathWithQuery : "";
        int q = StringsKt.indexOf(pathWithQuery, '?', 0, false);
        if (q != -1) {
            pathWithQuery = pathWithQuery.substring(0, q);
            Intrinsics.checkNotNullExpressionValue(pathWithQuery, "substring(...)");
        }
        
        // Blank segments are dropped, so "/a//b/" yields the segments a and b.
        Iterable<String> segments = StringsKt.split(pathWithQuery, new char[]{'/'}, false, 0);
        List<String> filteredSegments = new ArrayList<>();
        for (String element : segments) {
            if (!StringsKt.isBlank(element)) {
                filteredSegments.add(element);
            }
        }
        // A single segment is not enough; "/a" returns null while "/a/b" returns "a".
        if (filteredSegments.size() < 2) {
            return null;
        }
        
        String decoded = URLDecoder.decode(filteredSegments.get(0), "UTF-8");
        // A segment that decodes to blank text returns null.
        if (StringsKt.isBlank(decoded)) {
            return null;
        }
        return decoded;
    }
}
