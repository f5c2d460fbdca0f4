package unnamed

/** The app-link history's reset action (AppLinksHistoryStateHolder.clear; SettingsViewModel.resetSettings, as ResetModel's onClick). */
typealias ResetSettingsAction = () -> Unit
