/*
 * Bundles unrelated static helpers with a small callback whose behavior depends on the kind value
 * passed to the constructor. The URL helpers work in layers: parseOrigin validates user input down
 * to a bare http or https origin and cleans it through stripQueryAndFragment, while resolvePath
 * screens a path and hands it to resolveSameOrigin, which rejects any result leaving the base's
 * scheme, host or port. Protocol lists flow from toProtocolNames into encodeProtocols. The
 * callback methods either log profile-installer results or stay silent.
 */
package app.net;

import android.util.Log;

import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Protocol;
import http.QueryStrings;
import app.settings.ui.Url;
import app.settings.ui.UrlBuilder;
import okio.Buffer;
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;
import kotlin.jvm.internal.Intrinsics;
import server.ServerOrigin;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UrlResolver implements DiagnosticsCallback {

    /**
     * Set once at construction; 2 silences both callbacks and 1 changes only toString, while every
     * other value gets logging and the default toString.
     */
    public final int kind;

    public UrlResolver(int value) {
        this.kind = value;
    }

    // Shared buffer, allocated on first use.
    public static final float[] getCachedFloats() {
        // Returns the same array on every later call because the first call stores it in
        // FloatCache.values.
        float[] values = FloatCache.values;
        if (values == null) {
            values = new float[91];
            FloatCache.values = values;
        }
        return values;
    }

    public static ArrayList toProtocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList result = new ArrayList();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            // HTTP_1_0 entries are dropped before mapping, so the result may be shorter than the
            // input.
            if ((Protocol) protocol != Protocol.HTTP_1_0) {
                result.add(protocol);
            }
        }
        // Size hint only, falling back to 10 when the size is unknown.
        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 10));
        Iterator iterator2 = result.iterator();
        while (iterator2.hasNext()) {
            mapped.add(((Protocol) iterator2.next()).toString());
        }
        return mapped;
    }

    // Each name is written as a one-byte length followed by its text.
    public static byte[] encodeProtocols(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer writer = new Buffer();
        Iterator iterator = toProtocolNames(protocols).iterator();
        while (iterator.hasNext()) {
            String next = (String) iterator.next();
            // Uses String.length, so for HTTP_1_1 the text "http/1.1" is written as the byte 8
            // followed by its eight characters.
            writer.writeByte(next.length());
            writer.writeUtf8(next);
        }
        return writer.readByteArray();
    }

    public static boolean isDalvikVm() {
        // An unset property yields false, since equals on null is false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    private final void noOpInit() {
    }

    private final void noOpReport(int resultCode, Serializable diagnosticData) {
    }

    public static Url stripQueryAndFragment(Url url) {
        UrlBuilder builder = url.newBuilder();
        builder.normalize();
        builder.query = null;
        builder.fragment = null;
        return builder.build();
    }

    /**
     * Throws IllegalArgumentException with a fixed message at each failed check instead of
     * returning null.
     */
    public static ServerOrigin parseOrigin(String input) {
        Intrinsics.checkNotNullParameter(input, "raw");
        String normalized = StringsKt.trim(input).toString();
        if (!StringsKt.contains(normalized, "://", false)) {
            normalized = "https://".concat(normalized);
        }
        Intrinsics.checkNotNullParameter(normalized, "<this>");
        Url parsed = null;
        try {
            UrlBuilder parser = new UrlBuilder();
            parser.parse(null, normalized);
            parsed = parser.build();
        } catch (IllegalArgumentException ignored) {
        }
        if (parsed == null) {
            throw new IllegalArgumentException("\u5b9e\u4f8b\u5730\u5740\u65e0\u6548");
        }
        String scheme = parsed.scheme;
        if (!Intrinsics.areEqual(scheme, "http") && !Intrinsics.areEqual(scheme, "https")) {
            throw new IllegalArgumentException("\u4ec5\u652f\u6301 HTTP \u6216 HTTPS");
        }
        if (parsed.username.length() != 0 || parsed.password.length() != 0) {
            throw new IllegalArgumentException("\u5b9e\u4f8b\u5730\u5740\u4e0d\u80fd\u5305\u542b\u51ed\u636e");
        }
        if (!(parsed.fragment == null)) {
            throw new IllegalArgumentException("\u5b9e\u4f8b\u5730\u5740\u4e0d\u80fd\u5305\u542b\u67e5\u8be2\u6216\u7247\u6bb5");
        }
        ArrayList queryParts = parsed.queryParts;
        String query = null;
        // Any non-null queryParts renders to a non-null string, even an empty one, so a bare
        // trailing "?" is also rejected.
        if (queryParts != null) {
            StringBuilder builder = new StringBuilder();
            QueryStrings.appendQuery(queryParts, builder);
            query = builder.toString();
        }
        if (query != null) {
            throw new IllegalArgumentException("\u5b9e\u4f8b\u5730\u5740\u4e0d\u80fd\u5305\u542b\u67e5\u8be2\u6216\u7247\u6bb5");
        }
        if (!parsed.path().equals("/")) {
            throw new IllegalArgumentException("\u5b9e\u4f8b\u5730\u5740\u5fc5\u987b\u662f Origin\uff0c\u4e0d\u80fd\u5305\u542b\u8def\u5f84");
        }
        UrlBuilder cleanBuilder = parsed.newBuilder();
        cleanBuilder.normalize();
        // The flag is true only for plain HTTP; scheme was already limited to http or https above.
        return new ServerOrigin(stripQueryAndFragment(cleanBuilder.build()), Intrinsics.areEqual(scheme, "http"));
    }

    public static Url resolvePath(Url base, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(path, "<this>");
        boolean isRootPath = path.length() > 0 && CharsKt.equals(path.charAt(0), '/', false);
        // Returns null for relative paths like "api", for "//other/x" which would name a new host,
        // and for paths longer than 2048 characters.
        if (!isRootPath || StringsKt.startsWith(path, "//", false) || path.length() > 2048) {
            return null;
        }
        return resolveSameOrigin(base, path);
    }

    // Resolves the endpoint against the base and accepts the result only if it keeps the base's origin.
    public static Url resolveSameOrigin(Url baseUrl, String endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        // Repeated here so direct callers are also kept from switching host through a "//" prefix.
        if (StringsKt.startsWith(endpoint, "//", false)) {
            return null;
        }
        Url candidate = baseUrl.resolve(endpoint);
        if (candidate == null) {
            return null;
        }
        if (!candidate.scheme.equals(baseUrl.scheme) || !candidate.host.equals(baseUrl.host) || candidate.port != baseUrl.port) {
            return null;
        }
        return candidate;
    }

    @Override
    public void onResultReceived(int resultCode, Serializable diagnosticData) {
        switch (this.kind) {
            case 2:
                break;
            default:
                String message = "";
                // Codes with no case, such as 9, leave the message empty but are still logged.
                switch (resultCode) {
                    case 1:
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6, 7 and 8 go to the error log with diagnosticData passed as the
                // Throwable; every other code goes to the debug log.
                if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
                    Log.d("ProfileInstaller", message);
                    break;
                } else {
                    Log.e("ProfileInstaller", message, (Throwable) diagnosticData);
                    break;
                }
        }
    }

    @Override
    public void onDiagnostic() {
        switch (this.kind) {
            case 2:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
