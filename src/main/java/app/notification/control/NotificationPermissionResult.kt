package app.notification.control

import androidx.lifecycle.viewModelScope
import app.ui2.ChatViewModel
import app.ui2.handlePermissionDenied
import app.ui2.startService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The answer to MainActivity's notification permission request (asked before online is turned
 * on, API 33+): granted turns online on; refused records PERMISSION_DENIED.
 */
fun ChatViewModel.onNotificationPermissionResult(granted: Boolean): Job = viewModelScope.launch {
    // Runs in viewModelScope, so clearing the view model cancels it mid-way; the Job lets callers
    // wait for it.
    if (granted) startService(true) else handlePermissionDenied()
}
