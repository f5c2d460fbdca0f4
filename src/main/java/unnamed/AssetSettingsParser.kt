package unnamed

/** The mover settings read from the app's assets decode as the stored ones (EnvironmentManager3). */
internal typealias AssetSettingsParser = InternalSettingsParser
