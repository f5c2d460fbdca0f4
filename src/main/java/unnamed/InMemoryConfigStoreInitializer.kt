package unnamed

/**
 * Builds the craftsmen [EnvironmentManager] from the provider's preferences and remote config storage, on the first read of
 * [EnvironmentConfigProvider.lazyStore].
 */
class InMemoryConfigStoreInitializer(private val provider: EnvironmentConfigProvider) : () -> EnvironmentManager {
    override fun invoke(): EnvironmentManager =
        EnvironmentManager(provider.sharedPreferencesRepository, provider.remoteConfigStorageRepository)
}
