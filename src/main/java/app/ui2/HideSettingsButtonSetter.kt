package app.ui2

import app.session.SettingsFlagUpdate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ChatViewModel.setHideSettingsButtonFlag(enabled: Boolean) {
    val repository = container.repository
    // Flag id 1; the id alone selects which setting changes.
    repository.updateSettingsFlag(SettingsFlagUpdate(1, enabled))
}

/** The block Java launches as `new HideSettingsButtonSetter(null, vm, enabled)` (setHideSettingsButton): sets flag id 1. */
class HideSettingsButtonSetter(completion: Continuation<*>?, private val owner: ChatViewModel, private val enabled: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.setHideSettingsButtonFlag(enabled)
}
