/** Stand-in: androidx.emoji2.text.FontRequestEmojiCompatConfig (.aar only): metadataLoader = its metadata loader for the font request. */
package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.core.provider.FontsContractCompat;

public final class FontRequestEmojiCompatConfig {
    public final EmojiCompat.MetadataRepoLoader metadataLoader;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        this.metadataLoader = new FontRequestMetadataLoader(context, request, new FontProviderHelper());
    }

    /**
     * FontRequestEmojiCompatConfig.FontRequestMetadataLoader: load keeps the callback and runs the
     * metadata creation (app.webview.TaskRunnable kind 11) on the executor (its own single thread
     * when none was set); retrieveFontInfo asks the font provider for the emoji font; cleanUp
     * drops the callback and its own executor.
     */
    public static final class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public final Context context;
        public final FontRequest request;
        public final FontProviderHelper fontProviderHelper;
        public final Object lock = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback callback;
        public Executor executor;
        private ExecutorService ownExecutor;

        public FontRequestMetadataLoader(Context context, FontRequest request, FontProviderHelper fontProviderHelper) {
            this.context = context.getApplicationContext();
            this.request = request;
            this.fontProviderHelper = fontProviderHelper;
        }

        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
            Executor runner;
            synchronized (lock) {
                callback = loaderCallback;
                if (executor == null) {
                    // The library's own executor runs its thread at background priority; this
                    // single thread keeps the default priority.
                    ownExecutor = Executors.newSingleThreadExecutor();
                    executor = ownExecutor;
                }
                runner = executor;
            }
            runner.execute(new app.webview.TaskRunnable(11, this));
        }

        public FontsContractCompat.FontInfo retrieveFontInfo() {
            FontsContract.FontFamilyResult result;
            try {
                result = fontProviderHelper.fetchFonts(context, request);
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
            return new FontsContractCompat.FontInfo(fonts[0]);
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

    /** FontRequestEmojiCompatConfig.FontProviderHelper: fetchFonts asks the platform font provider (android.provider.FontsContract). */
    public static class FontProviderHelper {
        public FontsContract.FontFamilyResult fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
            // Calls the platform FontsContract, which needs API 26, where the library goes through
            // FontsContractCompat.
            return FontsContract.fetchFonts(context, null, request);
        }
    }
}
