/*
 * Watches WebView navigation for an authorization flow: each URL is classified by UrlRouter and
 * either loaded in place, opened externally, dropped, or reported once as an auth callback through
 * pageSink. Requests to target URLs have their Authorization header parsed and sent to tokenSink,
 * and main-frame redirects that lost the header are reloaded with the stored token while
 * authPending is set. authPending and lastUrl are shared between the UI thread and the
 * interception thread, and synchronized blocks guard them. After each page finishes, delayed tasks
 * are posted on the view, and the next page start or finish cancels them.
 */
package app.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;

import app.session.DispatchLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * 处理授权页面与普通 WebView 页的 URL 导航与生命周期。
 */
public final class AuthWebViewClient extends WebViewClient {
    /**
     * Classifies URLs into routes and decides which URLs count as targets for header capture and
     * for authPageHook.
     */
    public final UrlRouter urlRouter;

    /**
     * Compared through matchesEndpoint to detect loads of the auth page, which set or clear
     * authPending and produce log lines.
     */
    public final String authEndpoint;

    /**
     * Receives each non-null token parsed from a target request's Authorization header.
     */
    public final ConsumerAdapter tokenSink;

    /**
     * Its source is cast to WebViewState in shouldOverrideUrlLoading, so it must be built in mode
     * 0 around that state.
     */
    public final SupplierAdapter tokenSupplier;

    public final FilterConsumer pageSink;

    /**
     * Receives the network error code or an HTTP status of 400 or more, and only for main-frame
     * loads of the auth endpoint.
     */
    public final FilterConsumer errorSink;

    public final FilterConsumer visitSink;

    public final DispatchLambda authPageHook;

    public final FilterConsumer logSink;

    public final DispatchLambda loadHook;

    /**
     * One follow-up task is posted per entry after each page finish, here at 5 and 10 seconds.
     */
    public final List retryDelays;

    /**
     * Holds (view, runnable) pairs so each task can be removed from the same view it was posted
     * on.
     */
    public final ArrayList pendingTasks;

    /**
     * Set when the auth endpoint starts loading; cleared once an auth callback is reached or the auth
     * page fails.
     */
    public boolean authPending;

    /**
     * The last auth-callback URL reported through pageSink. A repeat of it is recognised and
     * returns true, but it is not reported again.
     */
    public String lastUrl;

    public AuthWebViewClient(UrlRouter urlRouter, String authEndpoint, SupplierAdapter tokenSupplier, ConsumerAdapter tokenSink, FilterConsumer pageSink,
                             FilterConsumer errorSink, FilterConsumer visitSink, DispatchLambda authPageHook, FilterConsumer logSink, DispatchLambda loadHook) {
        super();
        this.urlRouter = urlRouter;
        this.authEndpoint = authEndpoint;
        this.tokenSupplier = tokenSupplier;
        this.tokenSink = tokenSink;
        this.pageSink = pageSink;
        this.errorSink = errorSink;
        this.visitSink = visitSink;
        this.authPageHook = authPageHook;
        this.logSink = logSink;
        this.loadHook = loadHook;
        this.retryDelays = CollectionsKt.listOf(new Long[]{5000L, 10000L});
        this.pendingTasks = new ArrayList();
    }

    /**
     * Called at both page start and page finish, so tasks posted for an earlier page never run
     * against a later one.
     */
    public final void clearPendingTasks() {
        for (kotlin.Pair task : (ArrayList<kotlin.Pair>) pendingTasks) {
            ((WebView) task.getFirst()).removeCallbacks((Runnable) task.getSecond());
        }
        pendingTasks.clear();
    }

    /**
     * Non-target URLs are ignored. For targets, the first header named Authorization, compared
     * without regard to case, is parsed, and only a non-null result reaches tokenSink.
     */
    public final void injectAuthorization(WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (!urlRouter.matchesTarget(url)) {
            return;
        }
        // First header whose name equals "Authorization" ignoring case
        Map.Entry<String, String> authorizationEntry = null;
        for (Map.Entry<String, String> entry : request.getRequestHeaders().entrySet()) {
            if (StringsKt.equals(entry.getKey(), "Authorization", true)) {
                authorizationEntry = entry;
                break;
            }
        }
        String token = auth.AuthUrlKt.parseCaptured(authorizationEntry != null ? authorizationEntry.getValue() : null);
        if (token != null) {
            tokenSink.invoke(token);
        }
    }

    /**
     * Synchronized because the same URL can arrive from the UI thread and from the
     * request-interception thread. Returns true for any auth-callback URL, even a repeat, so callers
     * stop further handling of it.
     */
    public final synchronized boolean handleRedirectUrl(String url) {
        RouteResult route = urlRouter.resolveTarget(url);
        if (!route.equals(AuthCallbackRoute.INSTANCE)) {
            return false;
        }
        // A URL can arrive from several callbacks for one load, such as interception, override and
        // page start, and this check makes it reach pageSink once.
        if (Intrinsics.areEqual(lastUrl, url)) {
            return true;
        }
        lastUrl = url;
        // Reaching a callback ends the pending auth attempt, so later redirects are no longer
        // rewritten with the stored token.
        authPending = false;
        pageSink.invoke(url);
        return true;
    }

    /**
     * Returns false only for the internal (same-origin) route, letting the WebView load it itself; every other route
     * is consumed here.
     */
    public final boolean handleNavigation(WebView view, String url) {
        RouteResult route = urlRouter.resolveTarget(url);
        boolean result;
        if (route.equals(InternalRoute.INSTANCE)) {
            result = false;
        } else {
            if (route.equals(AuthCallbackRoute.INSTANCE)) {
                authPending = false;
                pageSink.invoke(url);
            } else {
                // Opening the link goes through an ACTION_VIEW intent. A failure such as no app to
                // handle it is caught and discarded, and the navigation is still consumed.
                if (route instanceof ExternalRoute) {
                    try {
                        String externalUrl = ((ExternalRoute) route).url;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
                        view.getContext().startActivity(intent);
                    } catch (Throwable throwable) {
                        ResultKt.createFailure(throwable);
                    }
                } else if (!route.equals(UnknownRoute.INSTANCE)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            result = true;
        }
        return result;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // An auth-callback URL is consumed before any header work, so it never reaches the auth page.
        if (handleRedirectUrl(url)) {
            return true;
        }
        injectAuthorization(request);
        // Frames inside the page (captcha, embeds) load in place; routing is for the page itself.
        if (!request.isForMainFrame()) {
            return false;
        }
        String requestUrl = request.getUrl().toString();
        Iterable<String> headerNames = request.getRequestHeaders().keySet();
        boolean hasAuthorization;
        // Decides whether the request already carries an Authorization header, ignoring case; an
        // empty header set skips the scan.
        if (headerNames instanceof Collection && ((Collection) headerNames).isEmpty()) {
            hasAuthorization = false;
        } else {
            Iterator<String> headerIterator = headerNames.iterator();
            while (true) {
                if (!headerIterator.hasNext()) {
                    hasAuthorization = false;
                    break;
                }
                String key = headerIterator.next();
                if (StringsKt.equals(key, "Authorization", true)) {
                    hasAuthorization = true;
                    break;
                }
            }
        }
        String token = auth.AuthUrlKt.parseCaptured(((WebViewState) tokenSupplier.source).authorization);
        // Example: while the auth page is pending, a main-frame redirect to a target URL with no
        // Authorization header, and a parseable stored token, is cancelled by returning true and
        // reloaded with the header attached.
        if (authPending && urlRouter.matchesTarget(requestUrl) && !hasAuthorization && token != null) {
            logSink.invoke("授权跳转重新附加 Authorization");
            kotlin.Pair header = new kotlin.Pair("Authorization", token);
            view.loadUrl(requestUrl, MapsKt.mapOf(header));
            return true;
        }
        return handleNavigation(view, requestUrl);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This overload has no request headers, so it only handles callbacks and routing, with no
        // header capture or reload.
        return (handleRedirectUrl(url) || handleNavigation(view, url));
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // A null URL is still reported; a URL consumed as an auth callback is not.
        if (url == null || !handleRedirectUrl(url)) {
            // visitSink is one of the FilterConsumer sinks, so the report is dropped once the
            // state's version has moved on.
            visitSink.invoke(url);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        if (url == null || !handleRedirectUrl(url)) {
            visitSink.invoke(url);
            if (url != null && urlRouter.matchesTarget(url)) {
                authPageHook.apply(view);
            }
            // Unlike authPageHook, loadHook runs for every visible page that is not an auth
            // callback, including a null URL.
            loadHook.apply(view);
            if (url != null && webui.AuthUrlKt.matchesEndpoint(url, authEndpoint)) {
                logSink.invoke("页面已可见");
            }
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Clearing first means that even a callback URL, which is stopped below, cancels the
        // previous page's delayed tasks.
        clearPendingTasks();
        if (url != null && handleRedirectUrl(url)) {
            // The auth callback has been reported already, so loading it in the view is stopped.
            view.stopLoading();
            return;
        }
        if (url != null && urlRouter.matchesTarget(url)) {
            authPageHook.apply(view);
        }
        if (url != null && webui.AuthUrlKt.matchesEndpoint(url, authEndpoint)) {
            // Clearing lastUrl lets the same auth-callback URL be reported again after a fresh auth
            // attempt.
            synchronized (this) {
                authPending = true;
                lastUrl = null;
            }
            logSink.invoke("开始加载授权页面，Authorization 已附加");
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (url != null && handleRedirectUrl(url)) {
            return;
        }
        if (url != null && urlRouter.matchesTarget(url)) {
            authPageHook.apply(view);
        }
        // Clearing before scheduling keeps repeated finish calls for one page from stacking extra
        // copies of the delayed tasks.
        clearPendingTasks();
        loadHook.apply(view);
        // Schedule delayed follow-up tasks; they are cancelled on the next page start or finish
        Iterator delayIterator = retryDelays.iterator();
        while (delayIterator.hasNext()) {
            long delay = ((Number) delayIterator.next()).longValue();
            // The holder gets the task as its element before posting, so the task has access to
            // the same instance that was posted and stored in pendingTasks.
            kotlin.jvm.internal.Ref.ObjectRef capture = new kotlin.jvm.internal.Ref.ObjectRef();
            DispatchTask task = (DispatchTask) (capture.element = new DispatchTask(this, view, capture, 0));
            kotlin.Pair taskPair = new kotlin.Pair(view, task);
            pendingTasks.add(taskPair);
            view.postDelayed((Runnable) capture.element, delay);
        }
        if (url != null && webui.AuthUrlKt.matchesEndpoint(url, authEndpoint)) {
            logSink.invoke("页面加载完成");
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors on subresources and frames are ignored; only a failed main-frame load of the auth
        // endpoint ends the pending attempt.
        if (request.isForMainFrame()) {
            String url = request.getUrl().toString();
            if (webui.AuthUrlKt.matchesEndpoint(url, authEndpoint)) {
                authPending = false;
                String message = "授权页面网络错误 " + error.getErrorCode() + ": " + error.getDescription();
                logSink.invoke(message);
                errorSink.invoke(error.getErrorCode());
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        if (request.isForMainFrame()) {
            String url = request.getUrl().toString();
            // Example: a 401 on the auth page clears authPending and sends 401 to errorSink, while
            // a 302 or 200 is ignored here.
            if (webui.AuthUrlKt.matchesEndpoint(url, authEndpoint) && response.getStatusCode() >= 400) {
                authPending = false;
                errorSink.invoke(response.getStatusCode());
            }
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every certificate error cancels the request, so a page with an invalid certificate is
        // never loaded.
        handler.cancel();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Returning null here lets the WebView fetch the request itself. A callback URL is only
        // reported, from the interception thread, with no header capture.
        if (handleRedirectUrl(url)) {
            return null;
        }
        injectAuthorization(request);
        return super.shouldInterceptRequest(view, request);
    }
}
