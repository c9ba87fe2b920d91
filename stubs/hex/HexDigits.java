package hex;

import java.nio.charset.StandardCharsets;
import okhttp3.internal._UtilCommonKt;

/**
 * Stand-in: adapter for okhttp3.internal._UtilCommonKt.parseHexDigit (digitValue) and okio's
 * lower-case hex digit table (BYTES) under this renamed name.
 */
public final class HexDigits {
    public static final byte[] BYTES = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    private HexDigits() {
    }

    public static int digitValue(char c) {
        return _UtilCommonKt.parseHexDigit(c);
    }
}
