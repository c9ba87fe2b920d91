package app.platform

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The network monitor (the container's networkMonitor): state is true while the system has a default
 * network, kept up to date by its default-network callback.
 */
class NetworkMonitor(context: Context) {
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Seeded from the current network, so state is right before any callback arrives.
     */
    private val online = MutableStateFlow(connectivity.activeNetwork != null)
    val state: StateFlow<Boolean> = online.asStateFlow()

    init {
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                online.value = true
            }

            override fun onLost(network: Network) {
                // Rechecked rather than set false: losing one network can leave another default
                // active.
                online.value = connectivity.activeNetwork != null
            }
        })
    }
}
