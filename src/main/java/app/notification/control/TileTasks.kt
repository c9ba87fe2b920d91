package app.notification.control

import android.service.quicksettings.Tile
import chat.seal.android.SealChatApplication
import chat.seal.android.notification.OnlineTileService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The tile click as the job OnlineTileService launches: new TileClickTask(service, null). */
class TileClickTask(private val service: OnlineTileService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once the toggle is stored; the tile refresh it launches may still be running.
     */
    override suspend fun invoke(p1: CoroutineScope) = service.toggleOnline()
}

/** The tile refresh as the job OnlineTileService launches: new TileStateUpdater(service, null). */
class TileStateUpdater(private val service: OnlineTileService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = service.tileUpdate()
}

// Toggles online from the tile, then refreshes the tile on the service scope.
internal suspend fun OnlineTileService.toggleOnline() {
    // Throws ClassCastException unless the application is a SealChatApplication.
    val container = (application as SealChatApplication).container
    // The current flag decides the direction, so each call flips online from its stored value.
    if (container.repository.sessionFlow.first().notificationEnabled) {
        OnlineServiceController.stopOnline(this)
    } else {
        OnlineServiceController.startOnline(this)
    }
    // The refresh is launched separately so the tile is redrawn after the toggle without this call
    // waiting on it.
    scope.launch { tileUpdate() }
}

// Active when online is on and notifications are allowed; unavailable when on without permission
// or off without credentials; inactive otherwise.
internal suspend fun OnlineTileService.tileUpdate() {
    // A single snapshot: a later settings change needs another call to redraw the tile.
    val settings = (application as SealChatApplication).container.repository.sessionFlow.first()
    var tileState = Tile.STATE_INACTIVE
    // Permission is checked only when online is on, so the off state never queries it.
    if (settings.notificationEnabled && OnlineServiceController.canPostNotifications(this)) {
        tileState = Tile.STATE_ACTIVE
    } else if (settings.notificationEnabled || settings.encryptedToken.isBlank()) {
        tileState = Tile.STATE_UNAVAILABLE
    }
    // qsTile and updateTile are touched on the main thread; immediate skips a redispatch when
    // already there.
    withContext(Dispatchers.Main.immediate) {
        // The computed state is passed to TileUpdate inside the main-thread context.
        TileUpdate(this@tileUpdate, tileState, null).invoke(this, null)
    }
}
