package app.ui2

import app.notification.control.OnlineServiceController

suspend fun ChatViewModel.startService(autoStart: Boolean) {
    val repository = container.repository
    if (autoStart) {
        // With no stored instance, beginAuthorization decides instead of starting the service
        // directly.
        val currentSession = repository.loadSession()
        if (currentSession == null) {
            beginAuthorization()
        } else {
            OnlineServiceController.startOnline(getApplication())
        }
    } else {
        // Turning auto-start off always stops the service.
        OnlineServiceController.stopOnline(getApplication())
    }
}
