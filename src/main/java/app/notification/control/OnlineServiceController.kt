package app.notification.control

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.service.quicksettings.TileService
import androidx.core.content.ContextCompat
import app.session.SettingsFlagUpdate
import chat.seal.android.SealChatApplication
import chat.seal.android.notification.OnlineTileService
import chat.seal.android.notification.SealChatOnlineService
import kotlinx.coroutines.flow.first
import model.ConnectionState

/** Starts/stops the online service and flips the user's enable flag, with notification permission gating. */
object OnlineServiceController {

    /** True only when both the runtime POST_NOTIFICATIONS grant and system-level notification display are allowed. */
    fun canPostNotifications(context: Context): Boolean {
        // Below Android 13 there is no runtime notification permission, so only the system-level
        // switch decides.
        val grantedRuntime = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        val display = context.getSystemService(NotificationManager::class.java)!!.areNotificationsEnabled()
        return grantedRuntime && display
    }

    // Ask the system to re-run TileService.onStartListening for our tile; failures are ignored.
    fun requestTileListening(context: Context) {
        runCatching {
            TileService.requestListeningState(context, ComponentName(context, OnlineTileService::class.java))
        }
    }

    /** Starts the online service; returns false if notifications cannot be posted or the start fails. */
    @JvmStatic
    fun startOnlineService(context: Context, action: String): Boolean {
        if (!canPostNotifications(context)) {
            return false
        }
        // startForegroundService can throw, for example when a background start is not allowed; a
        // throw is reported as a false return instead of propagating.
        val started = runCatching<Unit> {
            context.startForegroundService(
                Intent(context, SealChatOnlineService::class.java).setAction(action),
            )
        }
        // The tile is refreshed only after a successful start; startOnline handles the failure
        // path itself.
        if (started.isSuccess) {
            requestTileListening(context)
        }
        return started.isSuccess
    }

    /** Turns online off: clears the saved flag (so it won't auto-resume), sets the logger's state to disabled, and stops the service. */
    suspend fun stopOnline(context: Context) {
        val container = (context.applicationContext as SealChatApplication).container
        // The flag is cleared before the service stops, so resumeOnlineIfEnabled will not bring
        // online back.
        container.repository.updateSettingsFlag(SettingsFlagUpdate(onlineEnabled = false))
        container.repository.setConnectionState(ConnectionState.DISABLED)
        // The repository and the logger both receive the same state so the persisted value and the
        // logger's live debug state stay in step.
        container.logger.setConnectionState(ConnectionState.DISABLED)
        val intent = Intent(context, SealChatOnlineService::class.java).setAction("chat.seal.android.action.ONLINE_STOP")
        context.stopService(intent)
        requestTileListening(context)
        requestTileListening(context)
    }

    /** Turns online on (records the flag, then starts the service); returns false if it could not start. */
    suspend fun startOnline(context: Context): Boolean {
        val container = (context.applicationContext as SealChatApplication).container
        // Without a stored session, report NOT_AUTHORIZED instead of enabling online.
        if (container.repository.loadSession() == null) {
            container.repository.setConnectionState(ConnectionState.NOT_AUTHORIZED)
            container.logger.setConnectionState(ConnectionState.NOT_AUTHORIZED)
            requestTileListening(context); return false
        }
        // The flag is saved before the start attempt, so it stays on even when the start fails,
        // and the tile shows unavailable.
        container.repository.updateSettingsFlag(SettingsFlagUpdate(onlineEnabled = true))
        val started = startOnlineService(context, "chat.seal.android.action.ONLINE_START")
        if (started) { requestTileListening(context) } else {
            // With permission granted, a failed start is a plain ERROR; without it,
            // PERMISSION_DENIED tells the user what to fix.
            val state = if (canPostNotifications(context)) ConnectionState.ERROR else ConnectionState.PERMISSION_DENIED
            container.repository.setConnectionState(state); container.logger.setConnectionState(state); requestTileListening(context)
        }
        return started
    }

    /** Resumes online only if the user left it on AND a session is still stored. */
    suspend fun resumeOnlineIfEnabled(context: Context): Boolean {
        val container = (context.applicationContext as SealChatApplication).container
        // Reads only the first emitted settings value as a snapshot rather than observing changes.
        if (!container.repository.sessionFlow.first().notificationEnabled) { return false }
        if (container.repository.loadSession() == null) { return false }
        val started = startOnlineService(context, "chat.seal.android.action.ONLINE_START")
        // Unlike startOnline, the tile is not asked to refresh here on either outcome.
        if (!started) {
            val state = if (canPostNotifications(context)) ConnectionState.ERROR else ConnectionState.PERMISSION_DENIED
            container.repository.setConnectionState(state); container.logger.setConnectionState(state)
        }
        return started
    }
}
