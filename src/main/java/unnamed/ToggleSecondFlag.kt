package unnamed

/** The app-link history's "show app links" switch action (AppLinksHistoryStateHolder.showAppLinks; SettingsViewModel.toggleSecondFlag). */
typealias ToggleSecondFlag = () -> Unit
