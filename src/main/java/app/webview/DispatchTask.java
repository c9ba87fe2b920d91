package app.webview;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import emoji.LoaderCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runnable dispatching on kind: 0 clears a client's pending tasks and loads the page, any other
 * value starts emoji font loading.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;

    public DispatchTask(Object owner, Object target, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Drop the pending tasks bound to the captured runnable, then load the page.
                AuthWebViewClient client = (AuthWebViewClient) this.owner;
                ArrayList<Pair> pendingTasks = client.pendingTasks;
                Intrinsics.checkNotNullParameter(pendingTasks, "<this>");
                // In-place compaction: entries whose value is not the captured runnable move to
                // the front, and kept counts them.
                int lastIndex = CollectionsKt.getLastIndex(pendingTasks);
                int index = 0;
                if (lastIndex >= 0) {
                    int kept = 0;
                    while (true) {
                        Pair keyValuePair = pendingTasks.get(index);
                        Intrinsics.checkNotNullParameter(keyValuePair, "it");
                        Object capture = ((ObjectRef) this.extra).element;
                        // The captured runnable must already be set; it is read on every
                        // iteration.
                        if (capture == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("capture");
                            throw null;
                        }
                        Runnable element = (Runnable) capture;
                        // Comparison is by identity, so only that exact runnable instance is
                        // removed.
                        if (keyValuePair.getSecond() != element) {
                            if (kept != index) {
                                pendingTasks.set(kept, keyValuePair);
                            }
                            kept++;
                        }
                        if (index != lastIndex) {
                            index++;
                            continue;
                        }
                        index = kept;
                        break;
                    }
                }
                // Trailing slots from the kept count to the end are removed back to front, e.g.
                // size 5 with 3 kept removes indices 4 then 3.
                if (index < pendingTasks.size()) {
                    int removeIndex = CollectionsKt.getLastIndex(pendingTasks);
                    if (index <= removeIndex) {
                        while (true) {
                            pendingTasks.remove(removeIndex);
                            if (removeIndex == index) {
                                break;
                            } else {
                                removeIndex--;
                            }
                        }
                    }
                }
                // Loading happens after cleanup, so the removed tasks never run for this load.
                client.loadHook.apply(this.target);
                return;
            }
            default: {
                BackgroundDefaultLoader loader = (BackgroundDefaultLoader) this.owner;
                MetadataRepoLoaderCallback listener = (MetadataRepoLoaderCallback) this.target;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(loader.context);
                    if (config != null) {
                        FontRequestMetadataLoader metadataLoader = (FontRequestMetadataLoader) config.metadataLoader;
                        // The executor is assigned under the metadata loader's lock before loading starts.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = executor;
                        }
                        config.metadataLoader.load(new LoaderCallback(listener, executor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    listener.onFailed(th);
                    executor.shutdown();
                    return;
                }
            }
        }
    }
}
