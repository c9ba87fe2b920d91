/** Stand-in: the unidentified Compose UI deferred-layout holder (app.webview.TaskRunnable kind 10): flush runs the work put off until then, in order, once. */
package layout;

import java.util.ArrayList;
import java.util.List;

public final class PendingLayout {
    public final List<Runnable> pending = new ArrayList<>();

    public static void flush(PendingLayout layout) {
        List<Runnable> work = new ArrayList<>(layout.pending);
        layout.pending.clear();
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
