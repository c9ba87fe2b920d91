package app.ui2

import app.session.SettingsFlagUpdate

suspend fun ChatViewModel.setEnabledFlag(enabled: Boolean) {
    val repo1 = container.authApi
    // Flag id 1; the id alone selects which setting changes.
    repo1.updateSettingsFlag(SettingsFlagUpdate(1, enabled))
}
