package app.webview;

import android.webkit.JavascriptInterface;

import auth.AuthUrlKt;

/**
 * JavaScript bridge that forwards only parsable captured Authorization values to the handler.
 */
public final class CaptureBridge {
    /** Name under which the bridge is added to the WebView (window.SealChatNativeAuth). */
    public static final String NAME = "SealChatNativeAuth";

    /**
     * Capture script (authPageHook): hooks fetch and XMLHttpRequest so that the Authorization
     * header of every same-origin request the page sends is posted to capture(); installed once
     * per document.
     */
    public static final String SCRIPT = "(() => {\n  if (window.__sealChatAuthHook) return;\n  window.__sealChatAuthHook = true;\n  const sameOrigin = url => {\n    try { return new URL(String(url), location.href).origin === location.origin; } catch (e) { return false; }\n  };\n  const report = value => {\n    try { if (value && window.SealChatNativeAuth) window.SealChatNativeAuth.capture(String(value)); } catch (e) {}\n  };\n  const fromHeaders = headers => {\n    if (!headers) return;\n    if (typeof Headers !== 'undefined' && headers instanceof Headers) { report(headers.get('Authorization')); return; }\n    const entries = Array.isArray(headers) ? headers : Object.entries(headers);\n    entries.forEach(([name, value]) => { if (String(name).toLowerCase() === 'authorization') report(value); });\n  };\n  const originalFetch = window.fetch;\n  if (originalFetch) {\n    window.fetch = function (input, init) {\n      try {\n        const url = input && typeof input === 'object' && 'url' in input ? input.url : input;\n        if (sameOrigin(url)) {\n          if (input && typeof input === 'object' && input.headers) fromHeaders(input.headers);\n          if (init) fromHeaders(init.headers);\n        }\n      } catch (e) {}\n      return originalFetch.apply(this, arguments);\n    };\n  }\n  const originalOpen = XMLHttpRequest.prototype.open;\n  const originalSetRequestHeader = XMLHttpRequest.prototype.setRequestHeader;\n  XMLHttpRequest.prototype.open = function (method, url) {\n    this.__sealChatSameOrigin = sameOrigin(url);\n    return originalOpen.apply(this, arguments);\n  };\n  XMLHttpRequest.prototype.setRequestHeader = function (name, value) {\n    try { if (this.__sealChatSameOrigin && String(name).toLowerCase() === 'authorization') report(value); } catch (e) {}\n    return originalSetRequestHeader.apply(this, arguments);\n  };\n})();";

    public final ConsumerAdapter handler;

    public CaptureBridge(ConsumerAdapter consumer) {
        this.handler = consumer;
    }

    @JavascriptInterface
    public final void capture(String data) {
        String authorization = AuthUrlKt.parseCaptured(data);
        // Data that parseCaptured rejects is dropped silently.
        if (authorization != null) {
            this.handler.invoke(authorization);
        }
    }
}
