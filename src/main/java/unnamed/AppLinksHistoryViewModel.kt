package unnamed

/** The debug menu's app links history view model (refresh(), state: AppLinksHistoryStateHolder) under the name its dialog uses. */
typealias AppLinksHistoryViewModel = SettingsViewModel
