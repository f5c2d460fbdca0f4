package unnamed

/** The app-link history's "show screens" switch action (AppLinksHistoryStateHolder.showScreens; SettingsViewModel.toggleFirstFlag). */
typealias ToggleFirstFlag = () -> Unit
