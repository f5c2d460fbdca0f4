package unnamed

/** The mover graph's lifecycle service (RepositoryModule.provideLifecycleService) under the name its view models take. */
typealias LifecycleService = EventChannelHolder
