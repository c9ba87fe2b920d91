// Stand-in for the instance server: the HTML pages it serves (the web app page and the authorize pages).
package server;

import java.util.Map;

/** Builds the plain HTML pages; every value put into a page is escaped. */
final class WebPages {
    /** localStorage key under which the web app page keeps the account's Authorization value ("Bearer ..."). */
    static final String STORAGE_KEY = "sealchat.authorization";

    private WebPages() {
    }

    static String escape(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String head(String title) {
        return "<!doctype html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<meta name=\"theme-color\" content=\"#ffffff\">"
                + "<title>" + escape(title) + "</title></head>\n"
                + "<body style=\"background:#ffffff;color:#202020;font-family:sans-serif;margin:16px\">\n";
    }

    /**
     * The page standing in for the instance's web app. The account's Authorization value lives in
     * localStorage; every API call of the page carries it as an Authorization header (fetch), and
     * the page polls /api/v1/me every 15 s, so a capture hook installed after load still sees it.
     * offeredAuthorization is the Authorization the page request itself carried (header or the
     * "Authorization" cookie), adopted when the page has none stored yet.
     */
    static String webApp(String instanceName, String offeredAuthorization) {
        return head(instanceName)
                + "<h1>" + escape(instanceName) + "</h1>\n"
                + "<p id=\"where\"></p>\n"
                + "<div id=\"login\" hidden>\n"
                + "<form id=\"login-form\">\n"
                + "<p><label>Username <input id=\"username\" name=\"username\" autocomplete=\"username\"></label></p>\n"
                + "<p><label>Password <input id=\"password\" name=\"password\" type=\"password\" autocomplete=\"current-password\"></label></p>\n"
                + "<p><button type=\"submit\">Sign in</button></p>\n"
                + "</form>\n</div>\n"
                + "<div id=\"account\" hidden>\n"
                + "<p>Signed in as <b id=\"name\"></b></p>\n"
                + "<p><button id=\"code-button\" type=\"button\">Get a device code</button> <span id=\"code\"></span></p>\n"
                + "<p><button id=\"logout-button\" type=\"button\">Sign out</button></p>\n"
                + "</div>\n"
                + "<p id=\"status\"></p>\n"
                + "<script>\n"
                + "(function () {\n"
                + "  var KEY = " + Json.write(STORAGE_KEY) + ";\n"
                + "  var offered = " + Json.write(offeredAuthorization) + ";\n"
                + "  if (offered && !localStorage.getItem(KEY)) { localStorage.setItem(KEY, offered); }\n"
                + "  function authorization() { return localStorage.getItem(KEY); }\n"
                + "  function el(id) { return document.getElementById(id); }\n"
                + "  function call(method, path, body) {\n"
                + "    var headers = { 'Accept': 'application/json' };\n"
                + "    var a = authorization();\n"
                + "    if (a) { headers['Authorization'] = a; }\n"
                + "    if (body !== undefined) { headers['Content-Type'] = 'application/json'; }\n"
                + "    return fetch(path, { method: method, headers: headers, credentials: 'same-origin',\n"
                + "        body: body === undefined ? undefined : JSON.stringify(body) })\n"
                + "      .then(function (r) { return r.text().then(function (t) {\n"
                + "        return { status: r.status, body: t ? JSON.parse(t) : null }; }); });\n"
                + "  }\n"
                + "  function failed(r) { return r.body && r.body.error ? r.body.error.message : 'HTTP ' + r.status; }\n"
                + "  function refresh() {\n"
                + "    if (!authorization()) { el('login').hidden = false; el('account').hidden = true; return; }\n"
                + "    call('GET', '/api/v1/me').then(function (r) {\n"
                + "      if (r.status === 401) { localStorage.removeItem(KEY); refresh(); return; }\n"
                + "      if (r.status !== 200) { el('status').textContent = failed(r); return; }\n"
                + "      el('name').textContent = r.body.name;\n"
                + "      el('login').hidden = true; el('account').hidden = false;\n"
                + "    });\n"
                + "  }\n"
                + "  el('where').textContent = decodeURIComponent(location.pathname);\n"
                + "  el('login-form').addEventListener('submit', function (e) {\n"
                + "    e.preventDefault();\n"
                + "    call('POST', '/api/v1/login', { username: el('username').value, password: el('password').value })\n"
                + "      .then(function (r) {\n"
                + "        if (r.status !== 200) { el('status').textContent = failed(r); return; }\n"
                + "        localStorage.setItem(KEY, r.body.token_type + ' ' + r.body.token);\n"
                + "        el('status').textContent = ''; refresh();\n"
                + "      });\n"
                + "  });\n"
                + "  el('code-button').addEventListener('click', function () {\n"
                + "    call('POST', " + Json.write(InstanceServer.MANUAL_CODES_PATH) + ").then(function (r) {\n"
                + "      el('code').textContent = r.status === 201 ? r.body.code + ' (until ' + r.body.expires_at + ')' : failed(r);\n"
                + "    });\n"
                + "  });\n"
                + "  el('logout-button').addEventListener('click', function () {\n"
                + "    call('POST', '/api/v1/logout').then(function () { localStorage.removeItem(KEY); refresh(); });\n"
                + "  });\n"
                + "  refresh();\n"
                + "  setInterval(refresh, 15000);\n"
                + "})();\n"
                + "</script>\n</body></html>\n";
    }

    private static String hiddenFields(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (String name : InstanceServer.AUTHORIZE_PARAMS) {
            String value = params.get(name);
            if (value != null) {
                sb.append("<input type=\"hidden\" name=\"").append(escape(name))
                        .append("\" value=\"").append(escape(value)).append("\">\n");
            }
        }
        return sb.toString();
    }

    private static String deviceLine(Map<String, String> params) {
        String installation = params.get("installation_id");
        return installation == null || installation.isEmpty()
                ? "a device"
                : "the device <code>" + escape(installation) + "</code>";
    }

    /** The sign-in form of the authorize endpoint; it posts back to the endpoint with every request parameter. */
    static String authorizeLogin(String instanceName, Map<String, String> params, String message) {
        return head("Sign in - " + instanceName)
                + "<h1>Sign in to " + escape(instanceName) + "</h1>\n"
                + "<p>Sign in to let " + deviceLine(params) + " receive notifications.</p>\n"
                + (message == null ? "" : "<p id=\"error\" style=\"color:#b00020\">" + escape(message) + "</p>\n")
                + "<form method=\"post\" action=\"" + escape(InstanceServer.AUTHORIZE_PATH) + "\">\n"
                + hiddenFields(params)
                + "<p><label>Username <input name=\"username\" autocomplete=\"username\"></label></p>\n"
                + "<p><label>Password <input name=\"password\" type=\"password\" autocomplete=\"current-password\"></label></p>\n"
                + "<p><button type=\"submit\" name=\"decision\" value=\"allow\">Sign in and allow</button>\n"
                + "<button type=\"submit\" name=\"decision\" value=\"deny\">Cancel</button></p>\n"
                + "</form>\n</body></html>\n";
    }

    /** The consent form for an account already signed in; the ticket stands for that account once. */
    static String authorizeConsent(String instanceName, Map<String, String> params, String username, String ticket) {
        return head("Allow device - " + instanceName)
                + "<h1>Allow notifications</h1>\n"
                + "<p>Signed in as <b>" + escape(username) + "</b>. Allow " + deviceLine(params)
                + " to receive this account's notifications?</p>\n"
                + "<form method=\"post\" action=\"" + escape(InstanceServer.AUTHORIZE_PATH) + "\">\n"
                + hiddenFields(params)
                + "<input type=\"hidden\" name=\"consent_ticket\" value=\"" + escape(ticket) + "\">\n"
                + "<p><button type=\"submit\" name=\"decision\" value=\"allow\">Allow</button>\n"
                + "<button type=\"submit\" name=\"decision\" value=\"deny\">Deny</button></p>\n"
                + "</form>\n</body></html>\n";
    }

    /** Shown when the request can't be sent back to the redirect URI (unknown client or redirect URI). */
    static String authorizeError(String instanceName, String message) {
        return head("Authorization error - " + instanceName)
                + "<h1>Authorization error</h1>\n"
                + "<p id=\"error\">" + escape(message) + "</p>\n</body></html>\n";
    }
}
