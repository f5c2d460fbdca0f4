package unnamed

/**
 * Holds eight services by reference; equals, hashCode and copy come from the data class.
 */
data class InternalPluginServices(
    val bottomBadgeService: LessonsViewModel3,
    val featureToggleRepository: FeatureFlags3,
    val fileSystemRepository: LessonsDirectoryProvider,
    val navigationActionRepository: FeatureRegistry,
    val profileOverviewRepository: ProfileRepository,
    val profileSettingsInfoService: LessonsViewModel,
    val remoteConfigService: RemoteConfigManager,
    val sharedPreferencesRepository: LessonsPreferenceStore
)

/**
 * Holds these six dependencies as one value with equality and copy.
 */
data class EventsInternalServices(
    val eventsHolder: EventsHolder,
    val remoteConfigService: EnvironmentResolver,
    val sharedPreferencesRepository: LessonsPreferenceStore,
    val navigationActionRepository: EventsApi,
    val featureToggleRepository: QuoteOfferFeatureFlags,
    val fileSystemRepository: EventCacheStorage,
) {
    val appLocalRepository: LessonsPreferenceStore get() = sharedPreferencesRepository

    val navigationRepository: EventsApi get() = navigationActionRepository

    val cacheStorage: EventCacheStorage get() = fileSystemRepository
}
