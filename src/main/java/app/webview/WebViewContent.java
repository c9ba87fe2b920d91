package app.webview;

import composition.ChangedFlags;
import composition.ComposeContext;

import core.UnitHolder;

import functions.Fn0;
import functions.Fn1;
import functions.Fn2;
import functions.Fn3;

import theme.Palette;

import ui.ScreenModifier;

import webui.WebScreenKt;

/**
 * Re-invokes WebViewScreen with the same arguments for recomposition.
 */
public final class WebViewContent implements Fn2 {
    public final ScreenModifier modifier;
    public final String url;
    public final String title;
    public final WebViewState state;
    public final Fn0 onBack;
    public final Fn1 onPageStarted;
    public final Fn1 onPageFinished;
    public final Fn1 onError;
    public final Fn1 onProgress;
    public final Fn1 onClick;
    public final Fn2 content;
    public final Fn3 layout;
    public final Palette colors;
    public final int flags;
    public final int changed;

    public WebViewContent(ScreenModifier modifier, String url, String title, WebViewState state, Fn0 onBack, Fn1 onPageStarted, Fn1 onPageFinished, Fn1 onError, Fn1 onProgress, Fn1 onClick, Fn2 content, Fn3 layout, Palette colors, int flags, int changed) {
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
        ComposeContext composeContext = (ComposeContext) composer;
        // Setting bit 0 on the first flag word forces this call to be treated as changed. The
        // second word passes through as it came.
        WebScreenKt.WebViewScreen(this.modifier, this.url, this.title, this.state, this.onBack, this.onPageStarted, this.onPageFinished, this.onError, this.onProgress, this.onClick, this.content, this.layout, this.colors, composeContext, ChangedFlags.update(this.flags | 1), ChangedFlags.update(this.changed));
        return UnitHolder.INSTANCE;
    }
}
