package unnamed

internal object ServiceModule {

	/**
	 * Returns a new RemoteConfigManager on every call; nothing here caches or shares the instance.
	 */
	fun provideRemoteConfigService(
		pluginServiceProvider: AppServices,
		remoteConfigRepository: EnvironmentSettingsManager,
		remoteConfigStorageRepository: ConfigFileManager,
		sharedPreferencesRepository: LessonsPreferenceStore,
	): RemoteConfigManager {
		return RemoteConfigManager(
			pluginServiceProvider = pluginServiceProvider,
			remoteConfigRepository = remoteConfigRepository,
			remoteConfigStorageRepository = remoteConfigStorageRepository,
			sharedPreferencesRepository = sharedPreferencesRepository
		)
	}

    /**
     * Also builds a fresh BottomBarViewModel per call from the given service and feature flags.
     */
    fun provideBottomBadgeFeature(
        bottomBadgeService: LessonsViewModel3,
        featureToggleRepository: FeatureFlags3,
    ): BottomBarViewModel {
        return BottomBarViewModel(
            bottomBadgeService = bottomBadgeService,
            featureToggleRepository = featureToggleRepository
        )
    }
}
