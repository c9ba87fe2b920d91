/**
 * Stand-in: emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader (.aar only) under its
 * renamed name (emoji.FontMetadataLoader is the same class): load keeps the callback and runs the
 * metadata creation (app.webview.TaskRunnable kind 11) on the executor (its own single thread when
 * none was set); retrieveFontInfo asks the font provider for the emoji font; cleanUp drops the
 * callback and its own executor.
 */
package emojiload;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import compat.CompatBase;
import fontprovider.FontResult;
import fontrequest.FontFetcher;

public final class FontMetadataLoader {
    public final Context context;
    public final FontRequest request;
    public final FontFetcher fontFetcher;
    public final Object lock = new Object();
    public CompatBase callback;
    public Executor executor;
    private ExecutorService ownExecutor;

    public FontMetadataLoader(Context context, FontRequest request, FontFetcher fontFetcher) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.fontFetcher = fontFetcher;
    }

    public void load(CompatBase loaderCallback) {
        Executor runner;
        synchronized (lock) {
            callback = loaderCallback;
            if (executor == null) {
                ownExecutor = Executors.newSingleThreadExecutor();
                executor = ownExecutor;
            }
            runner = executor;
        }
        runner.execute(new app.webview.TaskRunnable(11, this));
    }

    public FontResult retrieveFontInfo() {
        FontsContract.FontFamilyResult result;
        try {
            result = fontFetcher.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0]);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
            if (ownExecutor != null) {
                ownExecutor.shutdown();
                ownExecutor = null;
            }
            executor = null;
        }
    }
}
