package webui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.session.DispatchLambda;
import app.settings.ui.Url;
import app.settings.ui.UrlBuilder;
import app.webview.ActionLambda;
import app.webview.AuthWebViewClient;
import app.webview.CaptureBridge;
import app.webview.ConsumerAdapter;
import app.webview.FileChooserClient;
import app.webview.FilterConsumer;
import app.webview.LoadUrlWithAuth;
import app.webview.SupplierAdapter;
import app.webview.SystemBarsBridge;
import app.webview.TouchReleaseListener;
import app.webview.ValueCallbackAction;
import app.webview.WebViewContent;
import app.webview.WebViewEffect;
import app.webview.WebViewInitHolder;
import app.webview.WebViewInitState;
import app.webview.WebViewState;

import com.tencent.smtt.sdk.WebView;


import contract.ActivityContract;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.Palette;

import androidx.compose.ui.Modifier;

/**
 * The web screen: the instance's web app in the (X5) WebView.
 */
public final class WebScreenKt {
    private WebScreenKt() {
    }

    /**
     * emoji2 MetadataListReader.read, kept in this class. Finds the emoji metadata
     * ("Emji" entry of the OpenType "meta" table) in the font file and gives its flatbuffers root
     * table, the metadata list.
     */
    public static androidx.emoji2.text.flatbuffer.MetadataList readMetadataList(java.nio.ByteBuffer font) throws java.io.IOException {
        // Duplicating leaves the caller's position, limit and byte order untouched. OpenType
        // fields are big-endian.
        java.nio.ByteBuffer buffer = font.duplicate().order(java.nio.ByteOrder.BIG_ENDIAN);
        // The table count is an unsigned 16-bit value at offset 4; the mask keeps counts above
        // 32767 positive.
        int tableCount = buffer.getShort(4) & 0xffff;
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            // Table records follow the 12-byte header at 16 bytes each, with the table offset at
            // +8. For example, record 2 starts at 12 + 2 * 16 = 44.
            int record = 12 + i * 16;
            if (buffer.getInt(record) == 0x6d657461) {
                // The offset is unsigned 32-bit, so it is widened to long before the sign test
                // below.
                metaOffset = buffer.getInt(record + 8) & 0xffffffffL;
                break;
            }
        }
        if (metaOffset < 0) {
            throw new java.io.IOException("Cannot read metadata.");
        }
        int meta = (int) metaOffset;
        // The map count sits at meta + 12. Maps start at meta + 16 and are 12 bytes each, so map 1
        // is at meta + 28. A map's data offset, at +4, is relative to meta.
        long mapCount = buffer.getInt(meta + 12) & 0xffffffffL;
        for (int i = 0; i < mapCount; i++) {
            int map = meta + 16 + i * 12;
            if (buffer.getInt(map) == 0x456d6a69) {
                int start = meta + buffer.getInt(map + 4);
                // Flatbuffer data is little-endian. The root offset stored at start is relative to
                // start.
                java.nio.ByteBuffer data = buffer.duplicate().order(java.nio.ByteOrder.LITTLE_ENDIAN);
                return new androidx.emoji2.text.flatbuffer.MetadataList(data, start + data.getInt(start));
            }
        }
        // A meta table without the entry fails the same way as a font with no meta table.
        throw new java.io.IOException("Cannot read metadata.");
    }

    /**
     * Shows url in a WebView once the web engine is initialised (a progress indicator until then).
     * The WebView and its clients are made once per WebViewState version: a version bump (instance
     * switch, stop) gives a fresh WebView, and the callbacks of the older one are dropped.
     * <ul>
     * <li>authEndpoint: the instance's authorization endpoint; while a page of it loads, the
     * captured Authorization is attached again to same-origin redirects and its errors are reported.
     * The same-origin base (links inside, Authorization attached) is the origin of url.</li>
     * <li>state: the captured account Authorization (state.authorization) and the saved WebView state.</li>
     * <li>onAccountCaptured: called on the main thread when the first Authorization of this version
     * has been captured into state.authorization.</li>
     * <li>onAuthCallback: the sealchat-app://notify-auth?... URL the page navigated to (may run off
     * the main thread); the navigation itself is dropped.</li>
     * <li>onAuthPageError: the network error code or HTTP status (&ge; 400) of the auth page.</li>
     * <li>onVisited: each URL the page shows (may be null).</li>
     * <li>onLog: log lines of the auth page.</li>
     * <li>onActiveChange: true while this screen's WebView is shown, false when it goes.</li>
     * <li>onColors: the page's status and navigation bar colours (ARGB), on the main thread.</li>
     * <li>onCornerTap: each touch release on the page as (x, y, view width).</li>
     * </ul>
     * Back goes back in the WebView's history while it has one; the page's file input opens the
     * document picker.
     */
    public static void WebViewScreen(Modifier modifier, String url, String authEndpoint, WebViewState state, Function0 onAccountCaptured,
                                     Function1 onAuthCallback, Function1 onAuthPageError, Function1 onVisited, Function1 onLog,
                                     Function1 onActiveChange, Function2 onColors, Function3 onCornerTap, Palette palette,
                                     Composer composerArg, int changed, int changed1) {
        Composer composer = composerArg.startRestartGroup(-1407519738);
        Object empty = Composer.Companion.getEmpty();
        // The callbacks are read through states, so the WebView's long-lived clients always call the
        // newest ones.
        State accountCaptured = SnapshotStateKt.rememberUpdatedState(onAccountCaptured, composer, 0);
        State authCallback = SnapshotStateKt.rememberUpdatedState(onAuthCallback, composer, 0);
        State authPageError = SnapshotStateKt.rememberUpdatedState(onAuthPageError, composer, 0);
        State visited = SnapshotStateKt.rememberUpdatedState(onVisited, composer, 0);
        State log = SnapshotStateKt.rememberUpdatedState(onLog, composer, 0);
        State activeChange = SnapshotStateKt.rememberUpdatedState(onActiveChange, composer, 0);
        State colors = SnapshotStateKt.rememberUpdatedState(onColors, composer, 0);
        State initState = SnapshotStateKt.collectAsState(WebViewInitHolder.initState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        Url base = parseUrl(url);
        if (base == null) {
            // No http(s) address: nothing to show.
            composer.startReplaceGroup(-1407519680);
            composer.endReplaceGroup();
        } else if (initState.getValue() == WebViewInitState.INITIALIZING) {
            // The engine reports READY or SYSTEM_FALLBACK; both show the page.
            composer.startReplaceGroup(-1407519650);
            ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1407519580);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            long version = state.version;

            composer.startReplaceGroup(-1407519501);
            // The contract is remembered once and survives version changes. The chooser holder and
            // picker callback below do not.
            Object contract = composer.rememberedValue();
            if (contract == empty) {
                contract = new ActivityContract(2);
                composer.updateRememberedValue(contract);
            }
            // Every changed call compares against its own slot, so version is checked again
            // further down rather than reusing this result.
            boolean versionChanged = composer.changed(version);
            Object chooserHolder = composer.rememberedValue();
            if (versionChanged || chooserHolder == empty) {
                chooserHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(chooserHolder);
            }
            Object pickerResult = composer.rememberedValue();
            if (versionChanged || pickerResult == empty) {
                // The picker's Uris (or null when cancelled) answer the pending file chooser.
                pickerResult = new ValueCallbackAction((MutableState) chooserHolder, 0);
                composer.updateRememberedValue(pickerResult);
            }
            composer.endReplaceGroup();
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult((ActivityContract) contract, (Function1) pickerResult, composer, 0);

            composer.startReplaceGroup(-1407519420);
            Object tapHolder = composer.rememberedValue();
            if (tapHolder == empty) {
                tapHolder = SnapshotStateKt.mutableStateOf(onCornerTap, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tapHolder);
            }
            ((MutableState) tapHolder).setValue(onCornerTap);
            boolean webChanged = composer.changed(version);
            Object canGoBack = composer.rememberedValue();
            if (webChanged || canGoBack == empty) {
                canGoBack = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(canGoBack);
            }
            MutableState backState = (MutableState) canGoBack;
            Object remembered = composer.rememberedValue();
            if (webChanged || remembered == empty) {
                // Built only when the version changes. The launcher and holders captured here
                // belong to that version.
                remembered = createWebView(context, base, state, version, launcher, (MutableState) chooserHolder, (MutableState) tapHolder, backState,
                        accountCaptured, colors);
                composer.updateRememberedValue(remembered);
            }
            WebView webView = (WebView) remembered;
            // The page client follows the auth endpoint (it can arrive after the page was made).
            boolean endpointChanged = composer.changed(authEndpoint);
            Object client = composer.rememberedValue();
            if (webChanged || endpointChanged || client == empty) {
                // A null endpoint is passed on as an empty string.
                AuthWebViewClient webClient = new AuthWebViewClient(new app.webview.UrlRouter(base), authEndpoint == null ? "" : authEndpoint,
                        new SupplierAdapter(0, state), new ConsumerAdapter(state, version, () -> afterCapture(accountCaptured), 0),
                        new FilterConsumer(state, version, value -> invokeLatest(authCallback, value), 0),
                        new FilterConsumer(state, version, value -> invokeLatest(authPageError, value), 1),
                        new FilterConsumer(state, version, value -> {
                            // canGoBack is refreshed before onVisited runs, so Back handling
                            // follows each new page.
                            backState.setValue(webView.canGoBack());
                            return invokeLatest(visited, value);
                        }, 2),
                        new DispatchLambda(0),
                        new FilterConsumer(state, version, value -> invokeLatest(log, value), 3),
                        new DispatchLambda(1));
                webView.setWebViewClient(webClient);
                client = webClient;
                composer.updateRememberedValue(client);
            }
            composer.endReplaceGroup();

            // Back is handled here only while the WebView has history. Otherwise it passes to the
            // enclosing handler.
            BackHandlerKt.BackHandler((Boolean) backState.getValue(), new SupplierAdapter(1, webView), composer, 0, 0);
            // key(version): a new version's WebView takes the old one's place on screen.
            composer.startMovableGroup(-1407519350, Long.valueOf(version));
            // Without a modifier, the WebView fills the whole available size.
            AndroidView_androidKt.AndroidView(ignored -> webView, modifier != null ? modifier : SizeKt.FillWholeMaxSize, null,
                    composer, 0, 4);
            composer.endMovableGroup();

            composer.startReplaceGroup(-1407519300);
            boolean effectChanged = composer.changed(webView);
            Object effect = composer.rememberedValue();
            // Rebuilt with each new WebView, so the disposable effect restarts for it.
            if (effectChanged || effect == empty) {
                effect = new WebViewEffect(state, version, active -> invokeLatest(activeChange, active), webView, (MutableState) chooserHolder);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(webView, (Function1) effect, composer, 0);
            // Loads url whenever it changes (or the WebView does), with the captured Authorization on
            // the WebView's own host.
            EffectsKt.LaunchedEffect(webView, url, new LoadUrlWithAuth(webView, url, base.host, state, null), composer, 0);
            composer.endReplaceGroup();
        }
        // On recomposition the same arguments are passed in again through WebViewContent.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WebViewContent(modifier, url, authEndpoint, state, onAccountCaptured, onAuthCallback, onAuthPageError, onVisited, onLog,
                    onActiveChange, onColors, onCornerTap, palette, changed, changed1));
        }
    }

    /**
     * A WebView for one WebViewState version: JavaScript, DOM storage, the file chooser, the
     * system-bar and Authorization bridges, the corner-tap listener, and the saved state.
     */
    private static WebView createWebView(Context context, Url base, WebViewState state, long version, ManagedActivityResultLauncher launcher, MutableState chooserHolder,
                                         MutableState tapHolder, MutableState backState, State accountCaptured, State colors) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Accept types start empty until the page's file input asks for some.
        MutableState acceptTypes = SnapshotStateKt.mutableStateOf(new String[0], SnapshotStateKt.structuralEqualityPolicy());
        FileChooserClient chooser = new FileChooserClient(new ActionLambda(0, launcher, acceptTypes)::invoke);
        chooserHolder.setValue(chooser);
        webView.setWebChromeClient(chooser);
        // The colours state is read on each call, so a newer onColors is used without rebuilding
        // the WebView.
        webView.addJavascriptInterface(new SystemBarsBridge((status, navigation) -> {
            Function2 fn = (Function2) colors.getValue();
            if (fn != null) {
                fn.invoke(status, navigation);
            }
            return Unit.INSTANCE;
        }), "SealChatNativeSystemBars");
        // The JavaScript capture goes through the same version check as the request capture, with
        // adapter mode 1.
        webView.addJavascriptInterface(new CaptureBridge(new ConsumerAdapter(state, version, () -> afterCapture(accountCaptured), 1)), CaptureBridge.NAME);
        webView.setOnTouchListener(new TouchReleaseListener(tapHolder));
        // Saved state is restored only when it belongs to this version. Otherwise the WebView
        // starts empty.
        if (state.savedState != null && state.matchesVersion(version)) {
            webView.restoreState(state.savedState);
            // Restored history can make Back available straight away.
            backState.setValue(webView.canGoBack());
        }
        return webView;
    }

    /** The parsed http(s) URL, or null. */
    private static Url parseUrl(String url) {
        if (url == null) {
            return null;
        }
        try {
            UrlBuilder parser = new UrlBuilder();
            parser.parse(null, url);
            return parser.build();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The first-capture callback runs posted to the main thread: the capture may come from the
     * request thread or the JavaScript bridge, and the state holds the value only once the capture
     * sink has stored it (after this call).
     */
    private static Object afterCapture(State callback) {
        // Posted, not run inline, so the callback runs after the capture sink has stored the
        // value.
        new Handler(Looper.getMainLooper()).post(() -> {
            Function0 fn = (Function0) callback.getValue();
            if (fn != null) {
                fn.invoke();
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Reads the newest callback at call time; a null callback is skipped.
     */
    private static Object invokeLatest(State callback, Object value) {
        Function1 fn = (Function1) callback.getValue();
        if (fn != null) {
            fn.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
