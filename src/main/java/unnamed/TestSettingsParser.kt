package unnamed

/**
 * The mover test settings file as the JSON text its local copy is stored in (EnvironmentManager3): a test
 * environment's settings file has the production settings' format, so it is encoded as RemoteSettingsParser does.
 */
internal typealias TestSettingsParser = RemoteSettingsParser
