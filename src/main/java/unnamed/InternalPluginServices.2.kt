package unnamed

/**
 * Holds these six dependencies as one value with equality and copy.
 */
data class InternalPluginServices(
    val bottomBadgeService: BottomBadgeService,
    val remoteConfigService: RemoteConfigService,
    val sharedPreferencesRepository: AppSettingsStore,
    val navigationActionRepository: NavigationActionRepository,
    val featureToggleRepository: QuoteOfferFeatureFlags,
    val fileSystemRepository: EventCacheStorage,
)
