/*
 * Backs a Quick Settings tile whose work runs as coroutines in one scope owned by the service.
 * onStartListening launches TileStateUpdater, onClick launches TileClickTask, and onDestroy
 * cancels the scope so that unfinished jobs end with the service.
 */
package chat.seal.android.notification;

import android.service.quicksettings.TileService;

import kotlin.coroutines.CoroutineContext;

import app.notification.control.TileClickTask;
import app.notification.control.TileStateUpdater;

import coroutines.CoroutineUtilsKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Quick Settings tile for the online status.
 */
public final class OnlineTileService extends TileService {
    public static final int DEFAULT_KIND = 0;
    public final CoroutineScope scope;

    public OnlineTileService() {
        // With a SupervisorJob, a failed job does not cancel the scope or the other jobs; all work
        // runs on the IO dispatcher.
        var job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(
                CoroutineContext.DefaultImpls.plus(job, Dispatchers.getIO()));
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        CoroutineUtilsKt.launch(scope, null, null,
                new TileStateUpdater(this, null), 3);
    }

    @Override
    public final void onClick() {
        super.onClick();
        CoroutineUtilsKt.launch(scope, null, null,
                new TileClickTask(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        // Cancelled before super.onDestroy so that no tile work outlives the service.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
