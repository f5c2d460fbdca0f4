package unnamed

/** The craftsmen settings' decoder for the locally created file (EnvironmentManager.updateSettings' second layer). */
internal typealias SettingsEncoder4 = SettingsAssetParser
