package unnamed

/**
 * The mover graph's internal services as RepositoryModule.provideNavigationViewModel builds them (the same six
 * services, in the same order, as DaggerMoverPluginComponent's FeatureFlagsFactory gives the plugin).
 */
typealias MoverPlugin2Holder = MoverPluginInternalServiceProvider
