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
) {
    /** The second service under the name LessonsPlugin reads (its stub service: the cache it clears). */
    val stubService: FeatureFlags3 get() = featureToggleRepository

    /** The fifth service, the sync service whose sync job the plugin restarts. */
    val syncService: ProfileRepository get() = profileOverviewRepository

    /** The sixth service, the MessengerStatusService whose status the plugin observes. */
    val messengerStatusService: LessonsViewModel get() = profileSettingsInfoService

    /** The top navigation state the lessons screen renders (the core's top navigation service). */
    val debugMenuProviderWrapper: TopNavigation
        get() = TopNavigation(de.talrato.profis.partner.plugin.lessons.LessonsPlugin.dependencies().topNavigationService)

    class TopNavigation(private val service: CommandProvider) {
        fun get(): androidx.compose.runtime.State<TopNavigationConfig> = service.state
    }

    /** The partner's profile (picture url) as the core's profile icon service stores it. */
    val profileStore: ProfileStore
        get() = ProfileStore(de.talrato.profis.partner.plugin.lessons.LessonsPlugin.services.profileIconService.accountProfilesRepository)

    class ProfileStore(private val profiles: ProfileSyncManager) {
        fun observeProfile(): kotlinx.coroutines.flow.Flow<ProfileIcon> = profiles.profileIcons()
    }

    /** The core's link handling, through which the lessons open a link no app on the device can view (ActionRunner5). */
    val linkNavigator: AppServices.LinkResolver
        get() = de.talrato.profis.partner.plugin.lessons.LessonsPlugin.dependencies().linkResolver

    /** The plugin's title from the current remote config (as LessonsPlugin's settings screen reads it). */
    fun getTitle(): String = remoteConfigService.remoteConfigRepository.currentConfig().pluginInfo.title
}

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

    /** The plugin's state holder ([eventsHolder]), whose repository the profile page refreshes. */
    val appState: EventsHolder get() = eventsHolder

    /** [eventsHolder] under the name the events sync launch reads its repository through. */
    val eventsDependencies: EventsHolder get() = eventsHolder

    /** [remoteConfigService] under the name the events navigation reads its banners through. */
    val remoteConfig: EnvironmentResolver get() = remoteConfigService
}
