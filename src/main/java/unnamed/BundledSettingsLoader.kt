package unnamed

/** The events plugin's bundled settings decoder (EnvironmentManager2's base settings layer). */
internal typealias BundledSettingsLoader = AssetsLoaderSettings
