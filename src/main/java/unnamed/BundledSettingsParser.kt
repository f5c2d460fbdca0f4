package unnamed

/** The bundled asset copy of the mover settings decodes as the stored one (EnvironmentManager3). */
internal typealias BundledSettingsParser = InternalSettingsParser
