package app.settings.ui;

import java.util.regex.Pattern;

/**
 * Stand-in: adapter for okhttp3.MediaType in the package of its callers; its (private) TYPE_SUBTYPE and
 * PARAMETER patterns are the library's, the value hands on to the real class.
 */
public final class MediaType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern TYPE_SUBTYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");
    private final okhttp3.MediaType mediaType;

    public MediaType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = new okhttp3.MediaType(mediaType, type, subtype, parameterNamesAndValues);
    }
}
