package unnamed

/** The bundled asset copy of the mover production environment decodes as the stored one (EnvironmentManager3). */
internal typealias BundledProductionEnvironmentParser = InternalProductionEnvironmentParser
