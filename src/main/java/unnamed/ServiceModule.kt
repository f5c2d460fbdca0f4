/*
 * Builds each service, repository and view model from dependencies handed in by the caller. Every
 * provider constructs a fresh instance and caches nothing, so sharing depends on the caller.
 * @JvmStatic lets each provider be called as a static method on the object. Configuration forms a
 * chain: ConfigFileManager and LessonsPreferenceStore feed EnvironmentSettingsManager, and all
 * three plus AppServices feed RemoteConfigManager. Nine of the providers take that
 * RemoteConfigManager, so it must be built before them.
 */
package unnamed

import android.content.Context

internal object ServiceModule {

    @JvmStatic
    fun provideNotificationStatusService(
        pluginServiceProvider: AppServices,
        notificationStatusDao: SyncDataSource,
        remoteConfigService: RemoteConfigManager
    ): NotificationStatusService {
        // Named arguments tie each dependency to its constructor parameter regardless of
        // declaration order.
        return NotificationStatusService(
            pluginServiceProvider = pluginServiceProvider,
            notificationStatusDao = notificationStatusDao,
            remoteConfigService = remoteConfigService
        )
    }

    @JvmStatic

    fun providePluginRepository(
        pluginServiceProvider: AppServices,
        remoteConfigService: RemoteConfigManager
    ): CustomerOverviewFetcher {
        return CustomerOverviewFetcher(
            pluginServiceProvider,
            remoteConfigService
        )
    }

    @JvmStatic

    fun provideConfigRepository(
        pluginServiceProvider: AppServices,
        remoteConfigService: RemoteConfigManager
    ): ConfigRepository {
        return ConfigRepository()
    }

    @JvmStatic

    fun provideFeatureToggleRepository(
        pluginServiceProvider: AppServices,
        remoteConfigService: RemoteConfigManager
    ): FeatureFlags3 {
        return FeatureFlags3(pluginServiceProvider, remoteConfigService)
    }

    @JvmStatic

    fun provideSessionRepository(
        pluginServiceProvider: AppServices,
        remoteConfigService: RemoteConfigManager
    ): PluginServiceFactory2 {
        return PluginServiceFactory2(pluginServiceProvider, remoteConfigService)
    }

    @JvmStatic

    fun provideSettingsRepository(
        pluginServiceProvider: AppServices,
        remoteConfigService: RemoteConfigManager
    ): PluginServices {
        return PluginServices(pluginServiceProvider, remoteConfigService)
    }

    @JvmStatic

    fun provideFeatureToggleUseCase(
        featureToggleRepository: FeatureFlags3,
        remoteConfigService: RemoteConfigManager
    ): FeatureRegistry {
        // The FeatureFlags3 passed here is the type provideFeatureToggleRepository builds, so that
        // provider has to run first.
        return FeatureRegistry(featureToggleRepository, remoteConfigService)
    }

    @JvmStatic
    fun provideProfileOverviewRepository(
        profileOverviewDao: ProfileRequestHandler,
        remoteConfigService: RemoteConfigManager,
        sharedPreferencesRepository: LessonsPreferenceStore
    ): ProfileRepository {
        // Positional arguments must stay in the constructor's order. The preference store comes
        // from provideSharedPreferencesRepository.
        return ProfileRepository(
            profileOverviewDao, remoteConfigService, sharedPreferencesRepository
        )
    }

    @JvmStatic
    fun provideProfileSettingsRepository(
        pluginServiceProvider: AppServices,
        profileSettingsNotificationStatusDao: SuspendingDataSource,
        infoDao: InfoDao,
        remoteConfigService: RemoteConfigManager
    ): NotificationStatusRepository {
        // Positional as well: service provider, notification status source, info DAO, then remote
        // config.
        return NotificationStatusRepository(
            pluginServiceProvider, profileSettingsNotificationStatusDao, infoDao, remoteConfigService
        )
    }

    @JvmStatic
    fun provideRemoteConfigStorageRepository(): ConfigFileManager {
        // Needs no inputs, which makes it a starting point of the configuration chain.
        return ConfigFileManager()
    }

    @JvmStatic

    fun provideSharedPreferencesRepository(pluginServiceProvider: AppServices): LessonsPreferenceStore {
        return LessonsPreferenceStore(pluginServiceProvider)
    }

    @JvmStatic

    fun provideContextHelper(context: Context): LessonsDirectoryProvider {
        // Wraps the Android Context passed in. Whatever lifetime that Context has, the provider
        // inherits it.
        return LessonsDirectoryProvider(context)
    }

    @JvmStatic
    fun provideRemoteConfigRepository(
        remoteConfigStorageRepository: ConfigFileManager,
        sharedPreferencesRepository: LessonsPreferenceStore,
        pluginServiceProvider: AppServices
    ): EnvironmentSettingsManager {
        // Requires both the storage manager and the preference store, so those two must be created
        // before it.
        return EnvironmentSettingsManager(
            remoteConfigStorageRepository,
            sharedPreferencesRepository,
            pluginServiceProvider
        )
    }


	@JvmStatic
	fun provideRemoteConfigService(
		pluginServiceProvider: AppServices,
		remoteConfigRepository: EnvironmentSettingsManager,
		remoteConfigStorageRepository: ConfigFileManager,
		sharedPreferencesRepository: LessonsPreferenceStore,
	): RemoteConfigManager {
		// Completes the configuration chain. Its inputs come from provideRemoteConfigRepository,
		// provideRemoteConfigStorageRepository and provideSharedPreferencesRepository.
		return RemoteConfigManager(
			pluginServiceProvider = pluginServiceProvider,
			remoteConfigRepository = remoteConfigRepository,
			remoteConfigStorageRepository = remoteConfigStorageRepository,
			sharedPreferencesRepository = sharedPreferencesRepository
		)
	}

    @JvmStatic
    fun provideBottomBadgeFeature(
        bottomBadgeService: LessonsViewModel3,
        featureToggleRepository: FeatureFlags3,
    ): BottomBarViewModel {
        // Takes the same FeatureFlags3 type that FeatureRegistry uses, alongside the badge
        // service.
        return BottomBarViewModel(
            bottomBadgeService = bottomBadgeService,
            featureToggleRepository = featureToggleRepository
        )
    }
}
