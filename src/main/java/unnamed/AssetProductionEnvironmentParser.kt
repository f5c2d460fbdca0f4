package unnamed

/** The mover production environment read from the app's assets decodes as the stored one (EnvironmentManager3). */
internal typealias AssetProductionEnvironmentParser = InternalProductionEnvironmentParser
