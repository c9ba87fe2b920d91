package app.notification.control

import chat.seal.android.notification.SealChatOnlineService
import input.OnlineStateCollector
import kotlinx.coroutines.flow.combine

// Watches the session and the network state together and hands each combined value to the service.
suspend fun watchOnlineState(service: SealChatOnlineService) {
    // combine emits only after both flows have produced a value, then again on every change of
    // either.
    combine(service.container.repository.sessionFlow, service.container.networkMonitor.state) { session, networkOnline ->
        session to networkOnline
    }.collect(OnlineStateCollector(5, service))
}
