package app.ui2

import app.session.SettingsFlagUpdate

suspend fun ChatViewModel.setServiceFlag(enabled: Boolean) {
    val repo1 = container.authApi
    // Flag id 2; the id alone selects which setting changes.
    repo1.updateSettingsFlag(SettingsFlagUpdate(2, enabled))
}
