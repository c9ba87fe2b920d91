// Stand-in for the instance server: starts it on 127.0.0.1 and answers every route (JDK com.sun.net.httpserver only).
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * A small working replacement for the chat instance the app talks to: the capability document,
 * web accounts and the page standing in for the web app, PKCE / automatic / manual device
 * authorization, device info and context, the per-device SSE stream with replay and heartbeats,
 * and acks. Everything is kept in memory. Routes under /_stub/ are for tests and people driving
 * it by hand (send a message event, read acks, list devices, set a device's world whitelist, set
 * the world a user has open in the web app).
 */
public final class InstanceServer {
    public static final String API_BASE = "/api/app-notify/v1";
    /** Where the app fetches the capability document, resolved against the instance origin. */
    public static final String CAPABILITY_PATH = API_BASE + "/capability";
    static final String AUTHORIZE_PATH = API_BASE + "/authorize";
    static final String AUTOMATIC_PATH = API_BASE + "/authorize/automatic";
    static final String MANUAL_PATH = API_BASE + "/authorize/manual";
    static final String MANUAL_CODES_PATH = API_BASE + "/manual-codes";
    static final String TOKEN_PATH = API_BASE + "/token";
    static final String STREAM_PATH = API_BASE + "/stream";
    static final String ACKS_PATH = API_BASE + "/acks";
    static final String DEVICE_PATH = API_BASE + "/device";
    static final String CONTEXT_PATH = API_BASE + "/device/context";

    /** The only OAuth client and its registered redirect URI (app/auth/DeviceAuthManager.kt). */
    public static final String CLIENT_ID = "sealchat_android";
    public static final String REDIRECT_URI = "sealchat-app://notify-auth";
    static final List<String> AUTHORIZE_PARAMS = List.of(
            "response_type", "client_id", "redirect_uri", "state", "code_challenge", "code_challenge_method",
            "installation_id");
    static final Set<String> ACK_STATES = Set.of("received", "displayed", "opened");

    private static final Duration AUTH_CODE_TTL = Duration.ofMinutes(5);
    private static final Duration CONSENT_TTL = Duration.ofMinutes(5);
    private static final Duration MANUAL_CODE_TTL = Duration.ofMinutes(10);
    private static final Duration DEVICE_TOKEN_TTL = Duration.ofDays(30);
    private static final long DEFAULT_EVENT_TTL_SECONDS = 86400;
    private static final int MAX_BODY = 64 * 1024;
    private static final Pattern PKCE_VALUE = Pattern.compile("[A-Za-z0-9._~-]{43,128}");
    private static final Pattern HOST_HEADER = Pattern.compile("[A-Za-z0-9.\\-]+(:[0-9]{1,5})?|\\[[0-9A-Fa-f:.]+\\](:[0-9]{1,5})?");

    private final long heartbeatSeconds;
    private final String instanceId;
    private final String instanceName = "Stand-in instance";
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private final Map<String, Device.Account> accounts = new HashMap<>();
    private final Map<String, Device.Account> webTokens = new HashMap<>();
    private final Map<String, AuthCode> authCodes = new HashMap<>();
    private final Map<String, Grant> consentTickets = new HashMap<>();
    private final Map<String, Grant> manualCodes = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Device> deviceTokens = new HashMap<>();
    private final List<Map<String, Object>> acks = new ArrayList<>();
    private final CountDownLatch stopped = new CountDownLatch(1);
    private volatile boolean verbose;
    private HttpServer http;
    private ExecutorService executor;

    /** A server whose streams send a heartbeat every 45 seconds (the capability default). */
    public InstanceServer() {
        this(45);
    }

    public InstanceServer(long heartbeatSeconds) {
        if (heartbeatSeconds <= 0) {
            throw new IllegalArgumentException("heartbeatSeconds must be positive");
        }
        this.heartbeatSeconds = heartbeatSeconds;
        this.instanceId = "inst_" + randomHex(8);
    }

    /** Usage: InstanceServer PORT [HEARTBEAT_SECONDS]. Serves until the process ends. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        long heartbeat = args.length > 1 ? Long.parseLong(args[1]) : 45;
        InstanceServer server = new InstanceServer(heartbeat);
        server.verbose = true;
        server.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in instance server at " + server.origin()
                + " (instance_id " + server.instanceId() + ", capability " + server.origin() + CAPABILITY_PATH + ")");
        server.stopped.await();
    }

    /** Binds to 127.0.0.1:port (0 = a free port) and starts serving; returns this server. */
    public InstanceServer start(int port) throws IOException {
        synchronized (this) {
            if (http != null) {
                throw new IllegalStateException("already started");
            }
            AtomicInteger threads = new AtomicInteger();
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "instance-server-" + threads.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            http.setExecutor(executor);
            http.createContext("/", this::handle);
            http.start();
            return this;
        }
    }

    /** Ends every open stream, closes the socket and lets main return. */
    public void stop() {
        synchronized (this) {
            if (http == null) {
                return;
            }
            synchronized (lock) {
                for (Device device : devices.values()) {
                    device.closeStreams();
                }
            }
            http.stop(0);
            executor.shutdownNow();
            http = null;
            stopped.countDown();
        }
    }

    public int port() {
        synchronized (this) {
            if (http == null) {
                throw new IllegalStateException("not started");
            }
            return http.getAddress().getPort();
        }
    }

    /** The instance origin, e.g. http://127.0.0.1:8765 */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public String instanceId() {
        return instanceId;
    }

    // ------------------------------------------------------------------------------------------
    // Routing

    private void handle(HttpExchange ex) {
        try {
            route(ex);
            log(ex, null);
        } catch (ApiException e) {
            log(ex, e.code);
            try {
                sendError(ex, e);
            } catch (IOException ignored) {
                // The client is gone.
            }
        } catch (IOException e) {
            log(ex, "io " + e.getClass().getSimpleName());
        } catch (RuntimeException e) {
            log(ex, "server_error " + e);
            try {
                sendError(ex, new ApiException(500, "server_error", String.valueOf(e)));
            } catch (IOException ignored) {
                // The client is gone.
            }
        } finally {
            ex.close();
        }
    }

    private void log(HttpExchange ex, String error) {
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath()
                    + (error == null ? "" : " -> " + error));
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        switch (path) {
            case CAPABILITY_PATH:
                allow(method, "GET");
                capability(ex);
                return;
            case AUTHORIZE_PATH:
                allow(method, "GET", "POST");
                authorize(ex, method.equals("POST"));
                return;
            case TOKEN_PATH:
                allow(method, "POST");
                token(ex);
                return;
            case AUTOMATIC_PATH:
                allow(method, "POST");
                automatic(ex);
                return;
            case MANUAL_PATH:
                allow(method, "POST");
                manual(ex);
                return;
            case MANUAL_CODES_PATH:
                allow(method, "POST");
                issueManualCode(ex);
                return;
            case STREAM_PATH:
                allow(method, "GET");
                stream(ex);
                return;
            case ACKS_PATH:
                allow(method, "POST");
                ack(ex);
                return;
            case DEVICE_PATH:
                allow(method, "GET", "DELETE");
                if (method.equals("GET")) {
                    deviceInfo(ex);
                } else {
                    deleteDevice(ex);
                }
                return;
            case CONTEXT_PATH:
                allow(method, "GET", "POST", "PUT");
                context(ex, !method.equals("GET"));
                return;
            case "/api/v1/login":
                allow(method, "POST");
                login(ex);
                return;
            case "/api/v1/me":
                allow(method, "GET");
                me(ex);
                return;
            case "/api/v1/logout":
                allow(method, "POST");
                logout(ex);
                return;
            case "/_stub/events":
                allow(method, "POST");
                sendMessage(ex);
                return;
            case "/_stub/acks":
                allow(method, "GET");
                listAcks(ex);
                return;
            case "/_stub/devices":
                allow(method, "GET");
                listDevices(ex);
                return;
            case "/_stub/whitelist":
                allow(method, "POST");
                setWhitelist(ex);
                return;
            case "/_stub/world":
                allow(method, "POST");
                setOpenWorld(ex);
                return;
            default:
                if (path.startsWith("/api/") || path.startsWith("/_stub/") || path.equals("/favicon.ico")) {
                    throw new ApiException(404, "not_found", "no route " + path);
                }
                allow(method, "GET");
                webApp(ex);
        }
    }

    private static void allow(String method, String... methods) {
        for (String m : methods) {
            if (m.equals(method)) {
                return;
            }
        }
        throw new ApiException(405, "method_not_allowed", method + " is not allowed here; use " + String.join(", ", methods));
    }

    // ------------------------------------------------------------------------------------------
    // Capability document

    private void capability(HttpExchange ex) throws IOException {
        Map<String, Object> features = Json.obj(
                "sse", true,
                "event_replay", true,
                "opened_ack", true,
                "world_scoped", true,
                "world_whitelist", true,
                "automatic_authorization", true,
                "manual_authorization", true);
        Map<String, Object> appNotification = Json.obj(
                "enabled", true,
                "api_version", "1",
                "api_base", API_BASE,
                "authorization_endpoint", AUTHORIZE_PATH,
                "automatic_authorization_endpoint", AUTOMATIC_PATH,
                "manual_authorization_endpoint", MANUAL_PATH,
                "token_endpoint", TOKEN_PATH,
                "stream_endpoint", STREAM_PATH,
                "ack_endpoint", ACKS_PATH,
                "device_endpoint", DEVICE_PATH,
                "context_endpoint", CONTEXT_PATH,
                "heartbeat_seconds", heartbeatSeconds,
                "features", features);
        sendJson(ex, 200, Json.obj(
                "schema_version", "1.0",
                "instance", Json.obj("instance_id", instanceId, "name", instanceName, "base_url", requestOrigin(ex)),
                "app_notification", appNotification));
    }

    private String requestOrigin(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null && HOST_HEADER.matcher(host).matches()) {
            return "http://" + host;
        }
        return origin();
    }

    // ------------------------------------------------------------------------------------------
    // Web accounts and the web app page

    private void webApp(HttpExchange ex) throws IOException {
        String token = webTokenOf(ex, true);
        String offered = webAccount(token) != null ? "Bearer " + token : null;
        sendHtml(ex, 200, WebPages.webApp(instanceName, offered));
    }

    private void login(HttpExchange ex) throws IOException {
        Map<String, Object> input = readInput(ex);
        String username = requireString(input, "username").trim();
        String password = requireString(input, "password");
        Device.Account account = signIn(username, password);
        if (account == null) {
            throw new ApiException(401, "invalid_credentials", "wrong username or password");
        }
        String token = randomToken();
        synchronized (lock) {
            webTokens.put(token, account);
        }
        sendJson(ex, 200, Json.obj(
                "token_type", "Bearer",
                "token", token,
                "user", Json.obj("id", account.userId, "name", account.username)));
    }

    private void me(HttpExchange ex) throws IOException {
        Device.Account account = requireWebAccount(webTokenOf(ex, true));
        sendJson(ex, 200, Json.obj("id", account.userId, "name", account.username));
    }

    private void logout(HttpExchange ex) throws IOException {
        String token = webTokenOf(ex, true);
        requireWebAccount(token);
        synchronized (lock) {
            webTokens.remove(token);
        }
        sendEmpty(ex, 204);
    }

    /** Signs in, registering the name on its first use; null when the password is wrong. */
    private Device.Account signIn(String username, String password) {
        if (username.isEmpty() || username.length() > 64) {
            throw new ApiException(400, "invalid_request", "username must be 1 to 64 characters");
        }
        if (password.isEmpty()) {
            throw new ApiException(400, "invalid_request", "password must not be empty");
        }
        synchronized (lock) {
            Device.Account account = accounts.get(username);
            if (account == null) {
                byte[] salt = randomBytes(16);
                account = new Device.Account("u_" + randomHex(6), username, salt, passwordHash(salt, password));
                accounts.put(username, account);
                return account;
            }
            return MessageDigest.isEqual(account.passwordHash, passwordHash(account.salt, password)) ? account : null;
        }
    }

    /** The web token the request carries: the Authorization Bearer header, or (when allowed) the Authorization cookie. */
    private static String webTokenOf(HttpExchange ex, boolean cookieToo) {
        String bearer = bearer(ex);
        if (bearer != null) {
            return bearer;
        }
        if (!cookieToo) {
            return null;
        }
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String part : cookies.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equals("Authorization")) {
                String value = URLDecoder.decode(part.substring(eq + 1).trim(), StandardCharsets.UTF_8);
                if (value.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    value = value.substring(7).trim();
                }
                return value.isEmpty() ? null : value;
            }
        }
        return null;
    }

    /** The signed-in account of a web token (from webTokenOf), or null. */
    private Device.Account webAccount(String token) {
        if (token == null) {
            return null;
        }
        synchronized (lock) {
            return webTokens.get(token);
        }
    }

    private Device.Account requireWebAccount(String token) {
        if (token == null) {
            throw new ApiException(401, "missing_token", "an account Authorization: Bearer token is required");
        }
        Device.Account account = webAccount(token);
        if (account == null) {
            throw new ApiException(401, "invalid_token", "the account token is unknown or signed out");
        }
        return account;
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null) {
            return null;
        }
        header = header.trim();
        if (!header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = header.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    // ------------------------------------------------------------------------------------------
    // PKCE authorization code flow

    private void authorize(HttpExchange ex, boolean submitted) throws IOException {
        Map<String, String> params = submitted ? parseForm(readBody(ex)) : parseForm(ex.getRequestURI().getRawQuery());
        String clientId = params.get("client_id");
        String redirectUri = params.get("redirect_uri");
        if (!CLIENT_ID.equals(clientId)) {
            sendHtml(ex, 400, WebPages.authorizeError(instanceName, "Unknown client_id: " + clientId));
            return;
        }
        if (!REDIRECT_URI.equals(redirectUri)) {
            sendHtml(ex, 400, WebPages.authorizeError(instanceName, "redirect_uri is not registered for this client: " + redirectUri));
            return;
        }
        String state = params.getOrDefault("state", "");
        String problem = null;
        String problemCode = "invalid_request";
        if (!"code".equals(params.get("response_type"))) {
            problemCode = "unsupported_response_type";
            problem = "response_type must be code";
        } else if (state.isEmpty()) {
            problem = "state is required";
        } else if (params.get("code_challenge") == null || !PKCE_VALUE.matcher(params.get("code_challenge")).matches()) {
            problem = "code_challenge must be 43 to 128 characters of [A-Za-z0-9-._~]";
        } else if (!"S256".equals(params.get("code_challenge_method"))) {
            problem = "code_challenge_method must be S256";
        }
        if (problem != null) {
            redirect(ex, REDIRECT_URI + "?error=" + enc(problemCode) + "&error_description=" + enc(problem)
                    + (state.isEmpty() ? "" : "&state=" + enc(state)));
            return;
        }
        if (!submitted) {
            Device.Account account = webAccount(webTokenOf(ex, true));
            if (account == null) {
                sendHtml(ex, 200, WebPages.authorizeLogin(instanceName, params, null));
                return;
            }
            String ticket = randomToken();
            synchronized (lock) {
                consentTickets.put(ticket, new Grant(account, Instant.now().plus(CONSENT_TTL)));
            }
            sendHtml(ex, 200, WebPages.authorizeConsent(instanceName, params, account.username, ticket));
            return;
        }
        if ("deny".equals(params.get("decision"))) {
            redirect(ex, REDIRECT_URI + "?error=access_denied&error_description=" + enc("the user denied the request")
                    + "&state=" + enc(state));
            return;
        }
        Device.Account account;
        String ticket = params.get("consent_ticket");
        if (ticket != null) {
            Grant grant;
            synchronized (lock) {
                grant = consentTickets.remove(ticket);
            }
            if (grant == null || grant.expiresAt.isBefore(Instant.now())) {
                sendHtml(ex, 400, WebPages.authorizeLogin(instanceName, params, "The consent form expired; sign in again."));
                return;
            }
            account = grant.account;
        } else {
            String username = params.getOrDefault("username", "").trim();
            String password = params.getOrDefault("password", "");
            if (username.isEmpty() || password.isEmpty()) {
                sendHtml(ex, 400, WebPages.authorizeLogin(instanceName, params, "Enter a username and a password."));
                return;
            }
            account = signIn(username, password);
            if (account == null) {
                sendHtml(ex, 401, WebPages.authorizeLogin(instanceName, params, "Wrong username or password."));
                return;
            }
        }
        String code = randomToken();
        synchronized (lock) {
            authCodes.put(code, new AuthCode(clientId, redirectUri, params.get("code_challenge"),
                    params.getOrDefault("installation_id", ""), account, Instant.now().plus(AUTH_CODE_TTL)));
        }
        redirect(ex, REDIRECT_URI + "?code=" + enc(code) + "&state=" + enc(state));
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, Object> body = readInput(ex);
        // Absent keys take the TokenRequest model's defaults: the app's JSON leaves out values equal to them.
        String grantType = optString(body, "grant_type", "authorization_code");
        String clientId = optString(body, "client_id", CLIENT_ID);
        String redirectUri = optString(body, "redirect_uri", REDIRECT_URI);
        if (!grantType.equals("authorization_code")) {
            throw new ApiException(400, "unsupported_grant_type", "grant_type must be authorization_code");
        }
        String code = requireString(body, "code");
        String verifier = requireString(body, "code_verifier");
        Map<String, Object> device = readDevice(body);
        if (!PKCE_VALUE.matcher(verifier).matches()) {
            throw new ApiException(400, "invalid_request", "code_verifier must be 43 to 128 characters of [A-Za-z0-9-._~]");
        }
        AuthCode grant;
        synchronized (lock) {
            // A code is spent by the first exchange that names it, whether or not that exchange succeeds.
            grant = authCodes.remove(code);
        }
        if (grant == null) {
            throw new ApiException(400, "invalid_grant", "the authorization code is unknown or already used");
        }
        if (grant.expiresAt.isBefore(Instant.now())) {
            throw new ApiException(400, "invalid_grant", "the authorization code has expired");
        }
        if (!grant.clientId.equals(clientId)) {
            throw new ApiException(400, "invalid_grant", "client_id does not match the authorization request");
        }
        if (!grant.redirectUri.equals(redirectUri)) {
            throw new ApiException(400, "invalid_grant", "redirect_uri does not match the authorization request");
        }
        String challenge = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(sha256(verifier.getBytes(StandardCharsets.US_ASCII)));
        if (!MessageDigest.isEqual(challenge.getBytes(StandardCharsets.US_ASCII), grant.challenge.getBytes(StandardCharsets.US_ASCII))) {
            throw new ApiException(400, "invalid_grant", "code_verifier does not match code_challenge (S256)");
        }
        if (!grant.installationId.isEmpty() && !grant.installationId.equals(device.get("installation_id"))) {
            throw new ApiException(400, "invalid_grant", "device.installation_id does not match the authorization request");
        }
        sendTokenResponse(ex, bindDevice(grant.account, device, "pkce"));
    }

    // ------------------------------------------------------------------------------------------
    // Automatic and manual authorization

    private void automatic(HttpExchange ex) throws IOException {
        Device.Account account = requireWebAccount(webTokenOf(ex, false));
        Map<String, Object> device = readDevice(readJsonObject(ex));
        sendTokenResponse(ex, bindDevice(account, device, "automatic"));
    }

    private void issueManualCode(HttpExchange ex) throws IOException {
        Device.Account account = requireWebAccount(webTokenOf(ex, true));
        Instant expiresAt = Instant.now().plus(MANUAL_CODE_TTL).truncatedTo(ChronoUnit.SECONDS);
        String code;
        synchronized (lock) {
            Instant now = Instant.now();
            manualCodes.values().removeIf(grant -> grant.expiresAt.isBefore(now));
            do {
                code = String.format("%06d", random.nextInt(1_000_000));
            } while (manualCodes.containsKey(code));
            manualCodes.put(code, new Grant(account, expiresAt));
        }
        sendJson(ex, 201, Json.obj("code", code, "expires_at", expiresAt.toString()));
    }

    private void manual(HttpExchange ex) throws IOException {
        Map<String, Object> body = readJsonObject(ex);
        String code = requireString(body, "code");
        Map<String, Object> device = readDevice(body);
        if (!code.matches("[0-9]{6}")) {
            throw new ApiException(400, "invalid_request", "code must be 6 digits");
        }
        Grant grant;
        synchronized (lock) {
            grant = manualCodes.remove(code);
        }
        if (grant == null || grant.expiresAt.isBefore(Instant.now())) {
            throw new ApiException(400, "invalid_code", "the code is unknown, used or expired");
        }
        sendTokenResponse(ex, bindDevice(grant.account, device, "manual"));
    }

    /** Checks a DeviceDescriptor (the "device" member) and returns it with its defaults filled in. */
    private static Map<String, Object> readDevice(Map<String, Object> body) {
        Object raw = body.get("device");
        if (!(raw instanceof Map)) {
            throw new ApiException(400, "invalid_request", "device must be an object");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> device = (Map<String, Object>) raw;
        Map<String, Object> clean = new LinkedHashMap<>();
        clean.put("installation_id", requireString(device, "device.", "installation_id"));
        clean.put("name", requireString(device, "device.", "name"));
        clean.put("platform", optString(device, "platform", "android"));
        clean.put("app_version", requireString(device, "device.", "app_version"));
        Object build = device.get("app_build");
        if (!(build instanceof Long) || (Long) build < Integer.MIN_VALUE || (Long) build > Integer.MAX_VALUE) {
            throw new ApiException(400, "invalid_request", "device.app_build must be an integer");
        }
        clean.put("app_build", build);
        clean.put("os_version", requireString(device, "device.", "os_version"));
        clean.put("locale", requireString(device, "device.", "locale"));
        if (((String) clean.get("installation_id")).isBlank()) {
            throw new ApiException(400, "invalid_request", "device.installation_id must not be blank");
        }
        return clean;
    }

    /**
     * Binds the installation to the account with a fresh token. The same installation under the
     * same account keeps its device id, settings and stream (its old token and open streams end);
     * under another account it becomes a new device.
     */
    private Device bindDevice(Device.Account account, Map<String, Object> descriptor, String via) {
        String installationId = (String) descriptor.get("installation_id");
        synchronized (lock) {
            Device device = null;
            for (Device d : devices.values()) {
                if (d.installationId.equals(installationId)) {
                    device = d;
                    break;
                }
            }
            if (device != null && device.account != account) {
                removeDevice(device);
                device = null;
            }
            if (device == null) {
                device = new Device("dev_" + randomHex(8), installationId, account);
                devices.put(device.deviceId, device);
            } else {
                deviceTokens.remove(device.token);
                device.closeStreams();
            }
            device.descriptor = descriptor;
            device.authorizedBy = via;
            device.token = randomToken();
            device.tokenExpiresAt = Instant.now().plus(DEVICE_TOKEN_TTL).truncatedTo(ChronoUnit.SECONDS);
            deviceTokens.put(device.token, device);
            return device;
        }
    }

    private void removeDevice(Device device) {
        devices.remove(device.deviceId);
        deviceTokens.remove(device.token);
        device.closeStreams();
    }

    private void sendTokenResponse(HttpExchange ex, Device device) throws IOException {
        Map<String, Object> body;
        synchronized (lock) {
            body = Json.obj(
                    "token_type", "Bearer",
                    "access_token", device.token,
                    "expires_at", device.tokenExpiresAt.toString(),
                    "scope", List.of("notifications"),
                    "device", Json.obj("device_id", device.deviceId, "installation_id", device.installationId),
                    "stream", Json.obj("url", STREAM_PATH, "heartbeat_seconds", heartbeatSeconds));
        }
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        sendJson(ex, 200, body);
    }

    // ------------------------------------------------------------------------------------------
    // Device endpoints (Bearer device token + X-SealChat-Device-ID)

    private Device requireDevice(HttpExchange ex) {
        String token = bearer(ex);
        if (token == null) {
            throw new ApiException(401, "missing_token", "a device Authorization: Bearer token is required");
        }
        Device device;
        boolean expired;
        synchronized (lock) {
            device = deviceTokens.get(token);
            expired = device != null && device.tokenExpiresAt.isBefore(Instant.now());
        }
        if (device == null) {
            throw new ApiException(401, "invalid_token", "the device token is unknown or revoked");
        }
        if (expired) {
            throw new ApiException(401, "token_expired", "the device token has expired");
        }
        String header = ex.getRequestHeaders().getFirst("X-SealChat-Device-ID");
        if (header == null || header.isBlank()) {
            throw new ApiException(400, "missing_device_id", "the X-SealChat-Device-ID header is required");
        }
        if (!header.trim().equals(device.deviceId)) {
            throw new ApiException(403, "device_mismatch", "X-SealChat-Device-ID does not match the token's device");
        }
        return device;
    }

    private void deviceInfo(HttpExchange ex) throws IOException {
        Device device = requireDevice(ex);
        Map<String, Object> body;
        synchronized (lock) {
            body = Json.obj("notification_settings", notificationSettings(device));
        }
        sendJson(ex, 200, body);
    }

    private static Map<String, Object> notificationSettings(Device device) {
        return Json.obj(
                "world_whitelist_enabled", device.whitelistEnabled,
                "world_whitelist_ids", new ArrayList<>(device.whitelist));
    }

    private void deleteDevice(HttpExchange ex) throws IOException {
        Device device = requireDevice(ex);
        synchronized (lock) {
            removeDevice(device);
        }
        sendEmpty(ex, 204);
    }

    private void context(HttpExchange ex, boolean update) throws IOException {
        Device device = requireDevice(ex);
        if (update) {
            Map<String, Object> body = readJsonObject(ex);
            String deviceId = requireString(body, "device_id");
            if (!deviceId.equals(device.deviceId)) {
                throw new ApiException(400, "invalid_request", "device_id does not match the token's device");
            }
            if (!body.containsKey("active_world_id")) {
                throw new ApiException(400, "invalid_request", "active_world_id is required (it may be null)");
            }
            Object world = body.get("active_world_id");
            if (world != null && !(world instanceof String)) {
                throw new ApiException(400, "invalid_request", "active_world_id must be a string or null");
            }
            String active = world == null || ((String) world).isBlank() ? null : ((String) world).trim();
            synchronized (lock) {
                device.activeWorldId = active;
            }
        }
        Map<String, Object> body;
        synchronized (lock) {
            // The app's own value when it sent one, else the world its user has open in the web app.
            body = Json.obj(
                    "active_world_id", device.activeWorldId != null ? device.activeWorldId : device.account.openWorldId,
                    "stream_cursor", device.cursor());
        }
        sendJson(ex, 200, body);
    }

    private void stream(HttpExchange ex) throws IOException {
        Device device = requireDevice(ex);
        String lastEventId = ex.getRequestHeaders().getFirst("Last-Event-ID");
        lastEventId = lastEventId == null ? "" : lastEventId.trim();
        BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        List<Device.StreamEvent> replay = List.of();
        String reset = null;
        synchronized (lock) {
            if (!devices.containsKey(device.deviceId)) {
                throw new ApiException(401, "invalid_token", "the device was removed");
            }
            if (!lastEventId.isEmpty()) {
                List<Device.StreamEvent> later = device.after(lastEventId);
                if (later != null) {
                    replay = later;
                } else {
                    // The cursor is not in the kept log: say where the stream stands instead of replaying.
                    reset = "event: stream_reset\ndata: " + Json.write(device.cursor()) + "\n\n";
                }
            }
            // Subscribing under the same lock as the replay snapshot: no event is missed or sent twice.
            device.streams.add(queue);
        }
        try {
            Headers headers = ex.getResponseHeaders();
            headers.set("Content-Type", "text/event-stream; charset=utf-8");
            headers.set("Cache-Control", "no-cache");
            ex.sendResponseHeaders(200, 0);
            OutputStream out = ex.getResponseBody();
            write(out, ": stream of device " + device.deviceId + "\n\n");
            if (reset != null) {
                write(out, reset);
            }
            for (Device.StreamEvent event : replay) {
                write(out, event.frame);
            }
            while (true) {
                String frame;
                try {
                    frame = queue.poll(heartbeatSeconds, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
                if (frame == Device.CLOSE) {
                    return;
                }
                if (frame == null) {
                    Map<String, Object> heartbeat = Json.obj("at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
                    synchronized (lock) {
                        heartbeat.putAll(device.cursor());
                    }
                    frame = "event: heartbeat\ndata: " + Json.write(heartbeat) + "\n\n";
                }
                write(out, frame);
            }
        } finally {
            synchronized (lock) {
                device.streams.remove(queue);
            }
        }
    }

    private static void write(OutputStream out, String frame) throws IOException {
        out.write(frame.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private void ack(HttpExchange ex) throws IOException {
        Device device = requireDevice(ex);
        Map<String, Object> body = readJsonObject(ex);
        String deviceId = requireString(body, "device_id");
        if (!deviceId.equals(device.deviceId)) {
            throw new ApiException(400, "invalid_request", "device_id does not match the token's device");
        }
        Object list = body.get("acks");
        if (!(list instanceof List) || ((List<?>) list).isEmpty() || ((List<?>) list).size() > 100) {
            throw new ApiException(400, "invalid_request", "acks must be a list of 1 to 100 entries");
        }
        List<Map<String, Object>> records = new ArrayList<>();
        String receivedAt = Instant.now().toString();
        synchronized (lock) {
            for (Object item : (List<?>) list) {
                if (!(item instanceof Map)) {
                    throw new ApiException(400, "invalid_request", "each ack must be an object");
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> entry = (Map<String, Object>) item;
                String eventId = requireString(entry, "event_id");
                String state = requireString(entry, "state");
                String at = requireString(entry, "at");
                boolean known = false;
                for (Device.StreamEvent event : device.log) {
                    if (event.eventId.equals(eventId)) {
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    throw new ApiException(400, "unknown_event", "event " + eventId + " was not sent to this device");
                }
                if (!ACK_STATES.contains(state)) {
                    throw new ApiException(400, "invalid_request", "state must be one of " + ACK_STATES);
                }
                try {
                    Instant.parse(at);
                } catch (DateTimeParseException e) {
                    throw new ApiException(400, "invalid_request", "at must be an ISO-8601 instant");
                }
                records.add(Json.obj("device_id", deviceId, "event_id", eventId, "state", state, "at", at,
                        "received_at", receivedAt));
            }
            acks.addAll(records);
        }
        sendJson(ex, 200, Json.obj("accepted", (long) records.size()));
    }

    // ------------------------------------------------------------------------------------------
    // /_stub/ routes: drive the stand-in from tests or by hand

    /** Sends one message event into the stream of every matching device. */
    private void sendMessage(HttpExchange ex) throws IOException {
        Map<String, Object> input = readInput(ex);
        String world = requireString(input, "world").trim();
        String channel = requireString(input, "channel").trim();
        String sender = requireString(input, "sender").trim();
        String title = requireString(input, "title");
        String text = requireString(input, "body");
        if (world.isEmpty() || channel.isEmpty() || sender.isEmpty()) {
            throw new ApiException(400, "invalid_request", "world, channel and sender must not be blank");
        }
        String worldName = optString(input, "world_name", world);
        String channelName = optString(input, "channel_name", channel);
        String senderId = optString(input, "sender_id", sender);
        String eventType = optString(input, "event_type", "message.created");
        String messageId = optString(input, "message_id", "msg_" + randomHex(8));
        String avatarUrl = optString(input, "avatar_url", null);
        String onlyDevice = optString(input, "device_id", null);
        String onlyUser = optString(input, "username", null);
        boolean silent = optBoolean(input, "silent");
        boolean sensitive = optBoolean(input, "sensitive");
        boolean whisper = optBoolean(input, "is_whisper");
        long ttl;
        try {
            ttl = Long.parseLong(optString(input, "expires_in_seconds", String.valueOf(DEFAULT_EVENT_TTL_SECONDS)));
        } catch (NumberFormatException e) {
            throw new ApiException(400, "invalid_request", "expires_in_seconds must be a number");
        }
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        String dedupeKey = "message:" + messageId;

        Map<String, Object> senderJson = Json.obj("user_id", senderId, "display_name", sender);
        if (avatarUrl != null) {
            senderJson.put("avatar_url", avatarUrl);
        }
        List<Map<String, Object>> delivered = new ArrayList<>();
        synchronized (lock) {
            for (Device device : devices.values()) {
                if (onlyDevice != null && !onlyDevice.equals(device.deviceId)) {
                    continue;
                }
                if (onlyUser != null && !onlyUser.equals(device.account.username)) {
                    continue;
                }
                if (device.whitelistEnabled && !device.whitelist.contains(world)) {
                    continue;
                }
                long sequence = ++device.sequence;
                String eventId = "evt_" + randomHex(10);
                Map<String, Object> event = Json.obj(
                        "schema_version", "1.0",
                        "event_id", eventId,
                        "sequence", sequence,
                        "event_type", eventType,
                        "instance_id", instanceId,
                        "created_at", now.toString());
                if (ttl > 0) {
                    event.put("expires_at", now.plusSeconds(ttl).toString());
                }
                event.put("dedupe_key", dedupeKey);
                event.put("notification", Json.obj(
                        "channel", "messages",
                        "title", title,
                        "body", text,
                        "collapse_key", "channel:" + world + "/" + channel,
                        "silent", silent,
                        "sensitive", sensitive));
                event.put("context", Json.obj(
                        "world", Json.obj("id", world, "name", worldName),
                        "channel", Json.obj("id", channel, "name", channelName),
                        "message", Json.obj("id", messageId, "is_whisper", whisper),
                        "sender", senderJson));
                event.put("navigation", Json.obj(
                        "open_path", "/" + encPath(world) + "/" + encPath(channel),
                        "fallback_path", "/" + encPath(world)));
                String frame = "id: " + eventId + "\nevent: notification\ndata: " + Json.write(event) + "\n\n";
                device.append(new Device.StreamEvent(eventId, sequence, frame));
                delivered.add(Json.obj("device_id", device.deviceId, "event_id", eventId, "sequence", sequence,
                        "open_streams", (long) device.streams.size()));
            }
        }
        sendJson(ex, 200, Json.obj("message_id", messageId, "dedupe_key", dedupeKey, "events", delivered));
    }

    private void listAcks(HttpExchange ex) throws IOException {
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (lock) {
            for (Map<String, Object> ack : acks) {
                if (query.containsKey("device_id") && !query.get("device_id").equals(ack.get("device_id"))) {
                    continue;
                }
                if (query.containsKey("event_id") && !query.get("event_id").equals(ack.get("event_id"))) {
                    continue;
                }
                out.add(ack);
            }
        }
        sendJson(ex, 200, Json.obj("acks", out));
    }

    private void listDevices(HttpExchange ex) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (lock) {
            for (Device device : devices.values()) {
                out.add(Json.obj(
                        "device_id", device.deviceId,
                        "installation_id", device.installationId,
                        "username", device.account.username,
                        "device", device.descriptor,
                        "authorized_by", device.authorizedBy,
                        "token_expires_at", device.tokenExpiresAt.toString(),
                        "notification_settings", notificationSettings(device),
                        "active_world_id", device.activeWorldId,
                        "stream_cursor", device.cursor(),
                        "open_streams", (long) device.streams.size()));
            }
        }
        sendJson(ex, 200, Json.obj("devices", out));
    }

    private void setWhitelist(HttpExchange ex) throws IOException {
        Map<String, Object> input = readInput(ex);
        String deviceId = requireString(input, "device_id");
        boolean enabled = optBoolean(input, "enabled");
        Object raw = input.get("worlds");
        List<?> given;
        if (raw instanceof List) {
            given = (List<?>) raw;
        } else if (raw instanceof String) {
            given = List.of(((String) raw).split(","));
        } else if (raw == null) {
            given = List.of();
        } else {
            throw new ApiException(400, "invalid_request", "worlds must be a list or a comma-separated string");
        }
        List<String> worlds = new ArrayList<>();
        for (Object world : given) {
            if (world instanceof String && !((String) world).isBlank() && !worlds.contains(((String) world).trim())) {
                worlds.add(((String) world).trim());
            }
        }
        Map<String, Object> settings;
        synchronized (lock) {
            Device device = devices.get(deviceId);
            if (device == null) {
                throw new ApiException(404, "not_found", "no device " + deviceId);
            }
            device.whitelistEnabled = enabled;
            device.whitelist = worlds;
            settings = Json.obj("notification_settings", notificationSettings(device));
        }
        sendJson(ex, 200, settings);
    }

    /** Stands for the web app telling its server which world the user has open (blank: none). */
    private void setOpenWorld(HttpExchange ex) throws IOException {
        Map<String, Object> input = readInput(ex);
        String username = requireString(input, "username");
        String world = optString(input, "world", "").trim();
        String open = world.isEmpty() ? null : world;
        synchronized (lock) {
            Device.Account account = accounts.get(username);
            if (account == null) {
                throw new ApiException(404, "not_found", "no user " + username);
            }
            account.openWorldId = open;
        }
        sendJson(ex, 200, Json.obj("username", username, "active_world_id", open));
    }

    // ------------------------------------------------------------------------------------------
    // Request and response helpers

    private static String readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
            if (buffer.size() > MAX_BODY) {
                throw new ApiException(413, "payload_too_large", "the body is over " + MAX_BODY + " bytes");
            }
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, Object> readJsonObject(HttpExchange ex) throws IOException {
        return parseJsonObject(readBody(ex));
    }

    private static Map<String, Object> parseJsonObject(String body) {
        Object parsed;
        try {
            parsed = Json.parse(body);
        } catch (IllegalArgumentException e) {
            throw new ApiException(400, "invalid_json", e.getMessage());
        }
        if (!(parsed instanceof Map)) {
            throw new ApiException(400, "invalid_json", "the body must be a JSON object");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) parsed;
        return map;
    }

    /** Query parameters plus the body, read as JSON when it is JSON and as a form otherwise. */
    private static Map<String, Object> readInput(HttpExchange ex) throws IOException {
        Map<String, Object> input = new LinkedHashMap<>(parseForm(ex.getRequestURI().getRawQuery()));
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = readBody(ex);
        if (body.isBlank()) {
            return input;
        }
        if ((type != null && type.toLowerCase().contains("json")) || body.trim().startsWith("{")) {
            input.putAll(parseJsonObject(body));
        } else {
            input.putAll(parseForm(body));
        }
        return input;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
        }
        return params;
    }

    private static String requireString(Map<String, Object> map, String key) {
        return requireString(map, "", key);
    }

    private static String requireString(Map<String, Object> map, String prefix, String key) {
        Object value = map.get(key);
        if (!(value instanceof String)) {
            throw new ApiException(400, "invalid_request", prefix + key + " is required (a string)");
        }
        return (String) value;
    }

    private static String optString(Map<String, Object> map, String key, String fallback) {
        Object value = map.get(key);
        if (value == null) {
            return fallback;
        }
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Long) {
            return String.valueOf(value);
        }
        throw new ApiException(400, "invalid_request", key + " must be a string");
    }

    private static boolean optBoolean(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String s = ((String) value).trim().toLowerCase();
            if (s.equals("true") || s.equals("1") || s.equals("yes") || s.equals("on")) {
                return true;
            }
            if (s.equals("false") || s.equals("0") || s.equals("no") || s.equals("off") || s.isEmpty()) {
                return false;
            }
        }
        throw new ApiException(400, "invalid_request", key + " must be a boolean");
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void sendHtml(HttpExchange ex, int status, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void sendEmpty(HttpExchange ex, int status) throws IOException {
        ex.sendResponseHeaders(status, -1);
    }

    private static void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(302, -1);
    }

    private void sendError(HttpExchange ex, ApiException e) throws IOException {
        if (e.status == 401) {
            ex.getResponseHeaders().set("WWW-Authenticate", "Bearer error=\"" + e.code + "\"");
        }
        if (e.status == 405) {
            ex.getResponseHeaders().set("Allow", e.getMessage().replaceAll(".*; use ", ""));
        }
        sendJson(ex, e.status, Json.obj("error", Json.obj(
                "code", e.code, "message", e.getMessage(), "request_id", "req_" + randomHex(6))));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String encPath(String segment) {
        return URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return bytes;
    }

    private String randomToken() {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(32));
    }

    private String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : randomBytes(bytes)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] sha256(byte[] input) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] passwordHash(byte[] salt, String password) {
        byte[] pw = password.getBytes(StandardCharsets.UTF_8);
        byte[] input = new byte[salt.length + pw.length];
        System.arraycopy(salt, 0, input, 0, salt.length);
        System.arraycopy(pw, 0, input, salt.length, pw.length);
        return sha256(input);
    }

    /** An error answered as the app's ErrorEnvelope: {"error":{"code","message","request_id"}}. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiException(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** An authorization code and what it was issued for. */
    private static final class AuthCode {
        final String clientId;
        final String redirectUri;
        final String challenge;
        final String installationId;
        final Device.Account account;
        final Instant expiresAt;

        AuthCode(String clientId, String redirectUri, String challenge, String installationId, Device.Account account, Instant expiresAt) {
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.challenge = challenge;
            this.installationId = installationId;
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    /** A one-time grant for an account (a manual code or a consent ticket). */
    private static final class Grant {
        final Device.Account account;
        final Instant expiresAt;

        Grant(Device.Account account, Instant expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }
}
