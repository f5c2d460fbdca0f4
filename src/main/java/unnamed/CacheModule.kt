package unnamed

/** The Dagger module CacheProviderFactory builds the network CacheRepository for (nothing is read from it). */
class CacheModule
