/*
 * Resumes the online service if enabled, and always finishes the broadcast's pending result, even
 * when resuming throws.
 */
package app.notification.control

import android.content.BroadcastReceiver
import android.content.Context

internal suspend fun finishReceiver(context: Context, pendingResult: BroadcastReceiver.PendingResult) {
    try {
        OnlineServiceController.resumeOnlineIfEnabled(context)
    } finally {
        pendingResult.finish()
    }
}
