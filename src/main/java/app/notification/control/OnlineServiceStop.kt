/*
 * Turns the online service off in three steps. It stores the disabled flag and connection state,
 * asks the quick-settings tile to refresh, and then stops the service.
 */
package app.notification.control

import android.content.ComponentName
import android.service.quicksettings.TileService
import app.session.SettingsFlagUpdate
import chat.seal.android.notification.OnlineTileService
import chat.seal.android.notification.SealChatOnlineService
import model.ConnectionState

internal suspend fun stopOnlineService(service: SealChatOnlineService) {
    // Persists the disabled state before stopping, so the stored flag, connection state and logger
    // state agree.
    service.container.repository.updateSettingsFlag(SettingsFlagUpdate(onlineEnabled = false))
    service.container.repository.setConnectionState(ConnectionState.DISABLED)
    service.container.logger.setConnectionState(ConnectionState.DISABLED)
    // Wrapped so that a failing tile request cannot keep stopSelf from running.
    runCatching {
        TileService.requestListeningState(
            service,
            ComponentName(service, OnlineTileService::class.java),
        )
    }
    service.stopSelf()
}
