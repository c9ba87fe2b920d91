package chat.seal.android.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notification.control.finishReceiver
import chat.seal.android.SealChatApplication
import kotlinx.coroutines.launch

/** After a reboot or an app update, turns online back on if the user had left it on. */
class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED && intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) return
        val pendingResult = goAsync()
        val app = context.applicationContext as SealChatApplication
        app.container.scope.launch { finishReceiver(app, pendingResult) }
    }
}
