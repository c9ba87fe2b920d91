package app.ui2

import app.session.SettingsFlagUpdate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ChatViewModel.setHideSensitiveContentFlag(enabled: Boolean) {
    val repository = container.repository
    // Flag id 2; the id alone selects which setting changes.
    repository.updateSettingsFlag(SettingsFlagUpdate(2, enabled))
}

/** The block Java launches as `new HideSensitiveContentSetter(null, vm, enabled)` (setPrivacy): sets flag id 2. */
class HideSensitiveContentSetter(completion: Continuation<*>?, private val owner: ChatViewModel, private val enabled: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.setHideSensitiveContentFlag(enabled)
}
