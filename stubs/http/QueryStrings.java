package http;

import java.util.List;

/**
 * Stand-in for okhttp3.HttpUrl's (private) toQueryString: writes
 * alternating names and values as name=value pairs joined by '&', a null value as the bare name.
 */
public final class QueryStrings {
    private QueryStrings() {
    }

    public static void appendQuery(List<String> namesAndValues, StringBuilder out) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (i > 0) {
                out.append('&');
            }
            out.append(namesAndValues.get(i));
            String value = namesAndValues.get(i + 1);
            if (value != null) {
                out.append('=').append(value);
            }
        }
    }
}
