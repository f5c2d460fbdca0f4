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
