package hex;

import java.nio.charset.StandardCharsets;
import okhttp3.internal._UtilCommonKt;

/**
 * Stand-in: adapter for okhttp3.internal._UtilCommonKt.parseHexDigit (digitValue) and okio's
 * lower-case hex digit table (BYTES), which Java can't reach there.
 */
public final class HexDigits {
    public static final byte[] BYTES = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    private HexDigits() {
    }

    public static int digitValue(char c) {
        return _UtilCommonKt.parseHexDigit(c);
    }
}
