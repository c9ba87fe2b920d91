package auth;

/**
 * Helpers of the account Authorization capture (parseCaptured).
 */
public final class AuthUrlKt {
    private AuthUrlKt() {
    }

    /**
     * The Authorization value posted by the page's capture script (CaptureBridge), normalised to
     * "Bearer <token>"; null unless it is a Bearer credential with a non-blank token of visible
     * characters. "  bearer abc " gives "Bearer abc"; "Basic abc", "Bearer " and "Bearer a b" give
     * null.
     */
    public static String parseCaptured(String data) {
        if (data == null) {
            return null;
        }
        String value = data.trim();
        if (!value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = value.substring(7).trim();
        if (token.isEmpty()) {
            return null;
        }
        for (int i = 0; i < token.length(); i++) {
            char c = token.charAt(i);
            if (c <= ' ' || c == 0x7f) {
                return null;
            }
        }
        return "Bearer " + token;
    }
}
