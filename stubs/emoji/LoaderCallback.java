/** Stand-in: the metadata callback of emoji2 EmojiCompatInitializer.BackgroundDefaultLoader (.aar only) under its renamed name: hands the outcome on to the listener, then shuts the loading executor down. It controls no bars (CompatBase is R8-merged with the bar controllers), so those members do nothing here. */
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import compat.CompatBase;
import support.Compat;

public final class LoaderCallback extends CompatBase {
    public final Compat listener;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(Compat listener, ThreadPoolExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        try {
            listener.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            listener.fail(error);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void setLightStatusBars(boolean isLight) {
    }

    @Override
    public void setLightNavigationBars(boolean isLight) {
    }
}
