package unnamed

/**
 * The portal's environment (Environment) under the name its parser and settings use.
 */
typealias EnvironmentConfig2 = Environment
