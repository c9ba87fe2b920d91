/*
 * Loads targetUrl into the WebView unless the view already shows it, and sends the captured
 * Authorization from WebViewState only when the target is on the expected host. invoke builds a
 * fresh instance through create and runs invokeSuspend at once. invokeSuspend has no suspension
 * point, so the whole load finishes inside that one call. For an authorized load it first stores
 * an Authorization cookie and flushes the cookie store, then loads with the token as a request
 * header, so the request carries both.
 */
package app.webview;

import kotlin.coroutines.Continuation;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

import webui.AuthUrlKt;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

public final class LoadUrlWithAuth extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebView webView;
    public final String targetUrl;
    public final String host;
    public final WebViewState state;

    public LoadUrlWithAuth(WebView webView, String targetUrl, String host, WebViewState state, Continuation completion) {
        super(2, completion);
        this.webView = webView;
        this.targetUrl = targetUrl;
        this.host = host;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        // create copies the captured view, URL, host and state into a new instance bound to
        // completion. invoke ignores what invokeSuspend returns and always answers Unit.
        LoadUrlWithAuth task = (LoadUrlWithAuth) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadUrlWithAuth(this.webView, this.targetUrl, this.host, this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String current = this.webView.getUrl();
        String url = this.targetUrl;
        // A null targetUrl throws here, before the view is touched.
        Intrinsics.checkNotNullParameter(url, "targetUrl");
        if (!Intrinsics.areEqual(current, url)) {
            WebView view = this.webView;
            String host = this.host;
            String token = AuthUrlKt.trimToNull(this.state.authorization);
            // The token goes along only when the target is on the expected host.
            if (AuthUrlKt.isSameHost(url, host) && token != null) {
                String viewerAuthorizationValue = AuthUrlKt.trimToNull(token);
                String cookie;
                if (viewerAuthorizationValue != null) {
                    String value = viewerAuthorizationValue;
                    // The cookie keeps only the text after the first space, so "Bearer abc" gives
                    // "abc". A token with no space is used whole.
                    int spaceIndex = StringsKt.indexOf(value, ' ', 0, false);
                    if (spaceIndex != -1) {
                        value = viewerAuthorizationValue.substring(spaceIndex + 1, value.length());
                        Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                    }
                    // If only blanks follow the space, no cookie is set, but the header below
                    // still carries the token.
                    if (StringsKt.isBlank(value)) {
                        value = null;
                    }
                    cookie = value != null ? "Authorization=" + value + "; Path=/; HttpOnly; SameSite=Lax" : null;
                } else {
                    cookie = null;
                }
                if (cookie != null) {
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setCookie(url, cookie);
                    // The flush comes right after setCookie, so the new cookie is pushed to the
                    // store before the load below starts.
                    cookieManager.flush();
                }
                // The header sends the whole trimmed token, scheme included, unlike the cookie,
                // which drops the scheme.
                view.loadUrl(url, MapsKt.mapOf(new Pair("Authorization", token)));
            } else {
                // Another host, or no captured token, gives a plain load with no header and no
                // cookie.
                view.loadUrl(url);
            }
        }

        return Unit.INSTANCE;
    }
}
