package webui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import app.webview.WebViewState;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import androidx.compose.ui.platform.ComposeView;

/**
 * The web screen (WebViewScreen) in a Compose host of the app, with the WebView's clients called as
 * the engine calls them. The callback, bar colour and settings jobs run from MainActivity in
 * WebScreenFlowTest.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    /**
     * BASE decides which URLs count as same-origin, and the auth endpoint is BASE/oauth/authorize.
     */
    private static final String BASE = "http://127.0.0.1:8765";

    /**
     * Shared with the screen. An authorization set before show() is what the first load uses.
     */
    private final WebViewState state = new WebViewState();
    private int accountCaptures;
    private ComponentActivity activity;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows WebViewScreen for url (auth endpoint BASE/oauth/authorize) and returns its WebView. */
    private WebView show(String url) {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView host = new ComposeView(activity);
        activity.setContentView(host);
        // Calling the composable from Java needs the composer and the two trailing 0 arguments
        // after the normal ones. Only the account-capture callback does anything: it counts
        // captures.
        host.setContent((Function2<Composer, Integer, Object>) (composer, changed) -> {
            WebScreenKt.WebViewScreen(SizeKt.FillWholeMaxSize, url, BASE + "/oauth/authorize", state, () -> {
                accountCaptures++;
                return Unit.INSTANCE;
            }, value -> Unit.INSTANCE, value -> Unit.INSTANCE, value -> Unit.INSTANCE, value -> Unit.INSTANCE, value -> Unit.INSTANCE,
                    (status, navigation) -> Unit.INSTANCE, (x, y, width) -> Unit.INSTANCE, null, composer, 0, 0);
            return Unit.INSTANCE;
        });
        // Idling runs the composition, so the WebView exists before the search.
        idle();
        WebView webView = find(host);
        assertNotNull("the screen shows a WebView", webView);
        return webView;
    }

    /**
     * Depth-first search that returns the first WebView found, or null.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A main-frame GET made by a user gesture, carrying exactly the given headers.
     */
    private static WebResourceRequest request(String url, Map<String, String> headers) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return headers;
            }
        };
    }

    @Test
    public void loadsWebUrlWithTheCapturedAuthorization() {
        state.authorization = "Bearer web-token-1";

        WebView webView = show(BASE + "/");

        assertEquals(BASE + "/", shadowOf(webView).getLastLoadedUrl());
        // The token goes out both as a header and as a cookie without the scheme: "Bearer
        // web-token-1" becomes Authorization=web-token-1.
        assertEquals("Bearer web-token-1", shadowOf(webView).getLastAdditionalHttpHeaders().get("Authorization"));
        assertTrue(android.webkit.CookieManager.getInstance().getCookie(BASE + "/").contains("Authorization=web-token-1"));
    }

    @Test
    public void backGoesBackInTheWebViewHistory() {
        WebView webView = show(BASE + "/");
        // The WebView must report history and the client must see a visit; back then calls goBack
        // once instead of finishing the activity.
        shadowOf(webView).setCanGoBack(true);
        shadowOf(webView).getWebViewClient().doUpdateVisitedHistory(webView, BASE + "/w/general", false);
        idle();

        activity.onBackPressed();

        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sameOriginStaysInsideAndOtherLinksOpenOutside() {
        WebView webView = show(BASE + "/");
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();

        // false lets the WebView load a same-origin link itself; true means the client handled it
        // by starting ACTION_VIEW.
        assertFalse(client.shouldOverrideUrlLoading(webView, request(BASE + "/w/general", Collections.emptyMap())));
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://example.org/page", Collections.emptyMap())));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/page", opened.getDataString());
    }

    @Test
    public void capturedAuthorizationReachesTheState() {
        WebView webView = show(BASE + "/");

        app.webview.CaptureBridge bridge = (app.webview.CaptureBridge) shadowOf(webView).getJavascriptInterface(app.webview.CaptureBridge.NAME);
        // A capture from the page sets the state and counts one account capture; idle lets its
        // posted work run.
        bridge.capture("Bearer from-page");
        idle();
        assertEquals("Bearer from-page", state.authorization);
        assertEquals(1, accountCaptures);

        Map<String, String> headers = new HashMap<>();
        headers.put("authorization", "Bearer from-header");
        // A request header named in lower case is also picked up and replaces the page-captured
        // value.
        shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request(BASE + "/api/v1/me", headers));
        assertEquals("Bearer from-header", state.authorization);
    }

    @Test
    public void authPageRedirectGetsTheAuthorizationAgain() {
        state.authorization = "Bearer web-token-2";
        WebView webView = show(BASE + "/");
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        // After a page on the auth endpoint, a navigation back to BASE/ is taken over and reloaded
        // with the stored Authorization header.
        client.onPageStarted(webView, BASE + "/oauth/authorize?client_id=sealchat_android&state=s1", null);

        assertTrue(client.shouldOverrideUrlLoading(webView, request(BASE + "/", Collections.emptyMap())));

        assertEquals(BASE + "/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Bearer web-token-2", shadowOf(webView).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    public void fileChooserHandsBackTheChosenUrisAndNullOnCancel() {
        WebView webView = show(BASE + "/");
        List<Object> answers = new ArrayList<>();
        // Multiple selection, with one MIME type and one extension among the accepted types.
        android.webkit.WebChromeClient.FileChooserParams params = new android.webkit.WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN_MULTIPLE;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*", ".pdf"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
        ShadowActivity shadowActivity = shadowOf(activity);

        // true means the chooser took the callback and will answer through it.
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, params));
        ShadowActivity.IntentForResult picker = shadowActivity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertArrayEquals(new String[]{"image/*"}, picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        Intent chosen = new Intent();
        // A multiple pick comes back as ClipData, and the URIs must reach the page in this order.
        chosen.setClipData(ClipData.newRawUri("", Uri.parse("content://docs/1")));
        chosen.getClipData().addItem(new ClipData.Item(Uri.parse("content://docs/2")));
        shadowActivity.receiveResult(picker.intent, Activity.RESULT_OK, chosen);
        idle();

        assertArrayEquals(new Uri[]{Uri.parse("content://docs/1"), Uri.parse("content://docs/2")}, (Uri[]) answers.get(0));

        // A cancelled pick answers with null, so each chooser call adds exactly one entry.
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, params));
        shadowActivity.receiveResult(shadowActivity.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();

        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }
}
