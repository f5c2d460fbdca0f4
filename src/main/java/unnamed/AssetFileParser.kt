package unnamed

/** The bundled craftsmen settings file's decoder (EnvironmentManager.updateSettings' first layer). */
internal typealias AssetFileParser = SettingsAssetParser
