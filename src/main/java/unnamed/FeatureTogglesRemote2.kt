package unnamed

/** [FeatureTogglesRemote] (the settings' feature toggles) under the name SettingsRemote uses. */
typealias FeatureTogglesRemote2 = FeatureTogglesRemote
