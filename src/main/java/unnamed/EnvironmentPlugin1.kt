package unnamed

/**
 * The mover plugin's feature toggle repository as RepositoryModule takes it: [NavEnforcementConfig], which the plugin's
 * graph (DaggerMoverPluginComponent) hands in the same first place to MoverPluginInternalServiceProvider.
 */
typealias EnvironmentPlugin1 = NavEnforcementConfig
