/*
 * Re-runs WebScreenKt.WebViewScreen with a saved set of arguments. The constructor captures every
 * argument of one call, and each invoke with a Composer repeats the call with those same values.
 * The two stored bitmasks pass through RecomposeScopeImplKt.updateChangedFlags first, and the
 * first one always has bit 1 set.
 */
package app.webview;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.Palette;

import androidx.compose.ui.Modifier;

import webui.WebScreenKt;

public final class WebViewContent implements Function2 {
    public final Modifier modifier;
    public final String url;
    public final String title;
    public final WebViewState state;
    public final Function0 onBack;
    public final Function1 onPageStarted;
    public final Function1 onPageFinished;
    public final Function1 onError;
    public final Function1 onProgress;
    public final Function1 onClick;
    public final Function2 content;
    public final Function3 layout;
    public final Palette colors;
    /**
     * flags and changed are the two integer bitmasks from the captured call, kept so each re-run
     * can hand them on.
     */
    public final int flags;
    public final int changed;

    public WebViewContent(Modifier modifier, String url, String title, WebViewState state, Function0 onBack, Function1 onPageStarted, Function1 onPageFinished, Function1 onError, Function1 onProgress, Function1 onClick, Function2 content, Function3 layout, Palette colors, int flags, int changed) {
        this.modifier = modifier;
        this.url = url;
        this.title = title;
        this.state = state;
        this.onBack = onBack;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onError = onError;
        this.onProgress = onProgress;
        this.onClick = onClick;
        this.content = content;
        this.layout = layout;
        this.colors = colors;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer composeContext = (Composer) composer;
        // flags | 1 forces the lowest bit, so stored flags 6 become 7 before updateChangedFlags.
        // The changed mask is passed through as it is.
        WebScreenKt.WebViewScreen(this.modifier, this.url, this.title, this.state, this.onBack, this.onPageStarted, this.onPageFinished, this.onError, this.onProgress, this.onClick, this.content, this.layout, this.colors, composeContext, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed));
        return Unit.INSTANCE;
    }
}
