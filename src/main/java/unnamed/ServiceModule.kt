package unnamed

import android.content.Context

/**
 * Plain factory functions: every call builds a new instance, and nothing is cached here.
 */
internal object ServiceModule {

    /**
     * Arguments are passed by name, so their order here does not need to match the constructor.
     */
    fun provideNotificationStatusService(
        pluginServiceProvider: AppServices,
        notificationStatusDao: SyncDataSource,
        remoteConfigService: RemoteConfigManager
    ): NotificationStatusService {
        return NotificationStatusService(
            pluginServiceProvider = pluginServiceProvider,
            notificationStatusDao = notificationStatusDao,
            remoteConfigService = remoteConfigService
        )
    }

    fun providePluginRepository(
        pluginServiceProvider: AppServices,
        remoteConfigService: RemoteConfigManager
    ): CustomerOverviewFetcher {
        return CustomerOverviewFetcher(
            pluginServiceProvider,
            remoteConfigService
        )
    }

    fun provideConfigRepository(
        pluginServiceProvider: AppServices,
        remoteConfigService: RemoteConfigManager
    ): ConfigRepository {
        // Both parameters are ignored, because ConfigRepository is built with no arguments.
        return ConfigRepository()
    }

    fun provideFeatureToggleRepository(
        pluginServiceProvider: AppServices,
        remoteConfigService: RemoteConfigManager
    ): FeatureFlags3 {
        return FeatureFlags3(pluginServiceProvider, remoteConfigService)
    }

    fun provideSessionRepository(
        pluginServiceProvider: AppServices,
        remoteConfigService: RemoteConfigManager
    ): PluginServiceFactory2 {
        return PluginServiceFactory2(pluginServiceProvider, remoteConfigService)
    }

    fun provideSettingsRepository(
        pluginServiceProvider: AppServices,
        remoteConfigService: RemoteConfigManager
    ): PluginServices {
        return PluginServices(pluginServiceProvider, remoteConfigService)
    }

    fun provideFeatureToggleUseCase(
        featureToggleRepository: FeatureFlags3,
        remoteConfigService: RemoteConfigManager
    ): FeatureRegistry {
        return FeatureRegistry(featureToggleRepository, remoteConfigService)
    }

    /**
     * This is the only repository here that is not given an AppServices.
     */
    fun provideProfileOverviewRepository(
        profileOverviewDao: ProfileRequestHandler,
        remoteConfigService: RemoteConfigManager,
        sharedPreferencesRepository: LessonsPreferenceStore
    ): ProfileRepository {
        return ProfileRepository(
            profileOverviewDao, remoteConfigService, sharedPreferencesRepository
        )
    }

    /**
     * Passed positionally, so this order must match the NotificationStatusRepository constructor.
     */
    fun provideProfileSettingsRepository(
        pluginServiceProvider: AppServices,
        profileSettingsNotificationStatusDao: SuspendingDataSource,
        infoDao: InfoDao,
        remoteConfigService: RemoteConfigManager
    ): NotificationStatusRepository {
        return NotificationStatusRepository(
            pluginServiceProvider, profileSettingsNotificationStatusDao, infoDao, remoteConfigService
        )
    }

    /**
     * Has no dependencies, so each call gives an independent ConfigFileManager.
     */
    fun provideRemoteConfigStorageRepository(): ConfigFileManager {
        return ConfigFileManager()
    }

    fun provideSharedPreferencesRepository(pluginServiceProvider: AppServices): LessonsPreferenceStore {
        return LessonsPreferenceStore(pluginServiceProvider)
    }

    fun provideContextHelper(context: Context): LessonsDirectoryProvider {
        return LessonsDirectoryProvider(context)
    }

    /**
     * Takes the ConfigFileManager and LessonsPreferenceStore types that the providers above
     * create.
     */
    fun provideRemoteConfigRepository(
        remoteConfigStorageRepository: ConfigFileManager,
        sharedPreferencesRepository: LessonsPreferenceStore,
        pluginServiceProvider: AppServices
    ): EnvironmentSettingsManager {
        return EnvironmentSettingsManager(
            remoteConfigStorageRepository,
            sharedPreferencesRepository,
            pluginServiceProvider
        )
    }
}
