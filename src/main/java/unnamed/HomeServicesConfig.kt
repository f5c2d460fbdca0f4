package unnamed

/** The remote config settings under the name the settings parser builds them by. */
typealias HomeServicesConfig = EnvironmentSettings
