package notification

import android.app.Application
import app.notification.control.OnlineServiceController

/** Brings the device's notifications in step after an authorization or an instance change. */
object NotificationSync {
    /** Starts the online service when online notifications are on and the device is authorized. */
    suspend fun sync(application: Application) {
        // Suspends until the controller returns. Any failure it throws reaches the caller.
        OnlineServiceController.resumeOnlineIfEnabled(application)
    }
}
