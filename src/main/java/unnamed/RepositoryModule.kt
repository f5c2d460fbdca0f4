/*
 * Factory functions that build the navigation holder, the lifecycle service and the remote config
 * holder from their dependencies. Each call constructs a new object and passes the arguments
 * through in order.
 */
package unnamed

object RepositoryModule {
    fun provideNavigationViewModel(
        featureToggleRepository: EnvironmentPlugin1,
        remoteConfigService: RemoteConfigEnvironmentHolder,
        sharedPreferencesRepository: EnvironmentSettings2,
        navActionRepository: LazyHolder6,
        statisticsRepository: StatisticsRepository,
        lifecycleService: EventChannelHolder
    ): MoverPlugin2Holder {
        return MoverPlugin2Holder(
            featureToggleRepository,
            remoteConfigService,
            sharedPreferencesRepository,
            navActionRepository,
            statisticsRepository,
            lifecycleService
        )
    }

    /**
     * Each call returns a fresh EventChannelHolder, so sharing one instance is up to the caller.
     */
    fun provideLifecycleService(): EventChannelHolder {
        return EventChannelHolder()
    }

    /**
     * The shared-preferences settings are passed first and the config storage second.
     */
    fun provideRemoteConfigService(
        sharedPreferencesRepository: EnvironmentSettings2,
        remoteConfigStorageRepository: RemoteConfigStorage
    ): RemoteConfigEnvironmentHolder {
        return RemoteConfigEnvironmentHolder(sharedPreferencesRepository, remoteConfigStorageRepository)
    }
}
