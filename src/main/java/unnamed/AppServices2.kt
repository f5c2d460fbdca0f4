package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider

/**
 * Service locator that provides access to common services
 * by [CoreServicesProvider].
 *
 * @param accountService Provides access to [LoginStep]
 * @param accountProfilesRepository Provides access to [ProfileSyncManager]
 * @param activationService Provides access to [ActivationService]
 * @param activeProfileService Provides access to [StateStore]
 * @param appDataService Provides access to [TemplateSource]
 * @param appRatingService Provides access to [DialogFragmentFactory]
 * @param appSettings Provides access to [ToggleState]
 * @param applicationScope Provides access to [CoroutineScopeOwner]
 * @param authenticationService Provides access to [SessionProvider2]
 * @param bottomBadgeService Provides access to [StorageBackend] for bottom navigation counter badges.
 * @param bottomNavigationService Provides access to [BottomSheetController] for bottom navigation.
 * @param cacheProvider Provides access to [CacheProvider2]
 * @param coreActionHandler Provides access to [CoreActionHandler]
 * @param coreRuntimeService Provides access to [DeviceEnvironment]
 * @param dispatchingAndroidInjector Provides access to [PluginSettings]
 * @param featureToggleRepository Provides access to [FeatureToggleRepository]
 * @param homeSharedPreferencesRepository Provides access to [AppPreferences]
 * @param linkRegistry Provides access to [RequestFactory2]
 * @param navigationService Provides access to [FileStore]
 * @param networkAvailabilityService Provides access to [NetworkState2]
 * @param pluginManager Provides access to [PluginStateManager]
 * @param pluginService Provides access to [PluginServiceImpl]
 * @param pluginsInfoService Provides access to [KeyedItemsSource]
 * @param pluginSharedPreferencesRepository Provides access to [PluginSharedPreferencesRepository]
 * @param pluginStackService Provides access to [PluginStackService]
 * @param preferencesService Provides access to [ArchiveService]
 * @param remoteConfigService Provides access to [RemoteConfigService2]
 * @param restService Provides access to [ServiceFactory]
 * @param sharedPreferencesRepository Provides access to [CoreSharedPreferencesRepository]
 * @param snackbarService Provides access to [SnackbarService]
 * @param topNavigationService Access to [CommandProvider] to modify the top navigation bar.
 * @param transactionSupportService Provides access to [FragmentTransactionHelper]
 * @param urlService Provides access to [CredentialSource]
 * @param webViewService Provides access to [WebNavigationHandler]
 */
class AppServices2 internal constructor(
    accountService: LoginStep,
    accountProfilesRepository: ProfileSyncManager,
    activationService: ActivationService,
    activeProfileService: StateStore,
    appDataService: TemplateSource,
    appRatingService: DialogFragmentFactory,
    appSettings: ToggleState,
    applicationScope: CoroutineScopeOwner,
    authenticationService: SessionProvider2,
    bottomBadgeService: StorageBackend,
    bottomNavigationService: BottomSheetController,
    cacheProvider: CacheProvider2,
    coreActionHandler: CoreActionHandler,
    coreRuntimeService: DeviceEnvironment,
    dispatchingAndroidInjector: PluginSettings<Any>,
    featureToggleRepository: FeatureFlagStore,
    homeSharedPreferencesRepository: AppPreferences,
    linkRegistry: RequestFactory2,
    navigationService: FileStore,
    networkAvailabilityService: NetworkState2,
    pluginManager: PluginStateManager,
    pluginService: PluginServiceImpl,
    pluginsInfoService: KeyedItemsSource,
    pluginSharedPreferencesRepository: PluginSharedPreferencesRepository,
    pluginStackService: PluginStackService,
    preferencesService: ArchiveService,
    remoteConfigService: RemoteConfigService2,
    restService: ServiceFactory,
    sharedPreferencesRepository: CoreSharedPreferencesRepository,
    snackbarService: SnackbarService,
    topNavigationService: CommandProvider,
    transactionSupportService: FragmentTransactionHelper,
    urlService: CredentialSource,
    webViewService: WebNavigationHandler,
) {

    /**
     * Provides access to [TemplateSource]
     */
    val appDataService: TemplateSource = appDataService

    /**
     * Provides access to [PluginStateManager]
     */
    val pluginManager: PluginStateManager = pluginManager

    /**
     * Provides access to [CacheProvider2]
     */
    val cacheProvider: CacheProvider2 = cacheProvider

    /**
     * Provides access to [ArchiveService]
     */
    val preferencesService: ArchiveService = preferencesService

    /**
     * Provides access to [ToggleState]
     */
    val appSettings: ToggleState = appSettings

    /**
     * Provides access to [CredentialSource]
     */
    val urlService: CredentialSource = urlService

    /**
     * Provides access to [StateStore]
     */
    val activeProfileService: StateStore = activeProfileService

    /**
     * Provides access to [DeviceEnvironment]
     */
    val coreRuntimeService: DeviceEnvironment = coreRuntimeService

    /**
     * Provides access to [DialogFragmentFactory]
     */
    val appRatingService: DialogFragmentFactory = appRatingService

    /**
     * Provides access to [PluginServiceImpl]
     */
    val pluginService: PluginServiceImpl = pluginService

    /**
     * Provides access to [NetworkState2]
     */
    val networkAvailabilityService: NetworkState2 = networkAvailabilityService

    /**
     * Provides access to [CoreActionHandler]
     */
    val coreActionHandler: CoreActionHandler = coreActionHandler

    /**
     * Provides access to [PluginSettings]
     */
    val dispatchingAndroidInjector: PluginSettings<Any> = dispatchingAndroidInjector

    /**
     * Provides access to [ActivationService]
     */
    val activationService: ActivationService = activationService

    /**
     * Provides access to [SnackbarService]
     */
    val snackbarService: SnackbarService = snackbarService

    /**
     * Provides access to [ServiceFactory]
     */
    val restService: ServiceFactory = restService

    /**
     * Provides access to [PluginStackService]
     */
    val pluginStackService: PluginStackService = pluginStackService

    /** [pluginStackService] under the name the fragment transactions read. */
    val stackSelection: PluginStackService
        get() = pluginStackService

    /**
     * Provides access to [LoginStep]
     */
    internal val accountService: LoginStep = accountService

    /**
     * Provides access to [FeatureToggleRepository]
     */
    val featureToggleRepository: FeatureFlagStore = featureToggleRepository

    /**
     * Provides access to [FragmentTransactionHelper]
     */
    val transactionSupportService: FragmentTransactionHelper = transactionSupportService

    /**
     * Provides access to [CoreSharedPreferencesRepository]
     */
    val sharedPreferencesRepository: CoreSharedPreferencesRepository = sharedPreferencesRepository

    /**
     * Provides access to [FileStore]
     */
    val navigationService: FileStore = navigationService

    /**
     * Provides access to [CoroutineScopeOwner]
     */
    val applicationScope: CoroutineScopeOwner = applicationScope

    /**
     * Provides access to [AppPreferences]
     */
    val homeSharedPreferencesRepository: AppPreferences = homeSharedPreferencesRepository

    /**
     * Provides access to [CommandProvider]
     */
    val topNavigationService: CommandProvider = topNavigationService

    /**
     * Provides access to [WebNavigationHandler]
     */
    val webViewService: WebNavigationHandler = webViewService

    /**
     * Provides access to [KeyedItemsSource]
     */
    val pluginsInfoService: KeyedItemsSource = pluginsInfoService

    /**
     * Provides access to [SessionProvider2]
     */
    val authenticationService: SessionProvider2 = authenticationService

    /**
     * Provides access to [RemoteConfigService2]
     */
    val remoteConfigService: RemoteConfigService2 = remoteConfigService

    /**
     * Provides access to [RequestFactory2]
     */
    val linkRegistry: RequestFactory2 = linkRegistry

    /**
     * Provides access to [PluginSharedPreferencesRepository]
     */
    val pluginSharedPreferencesRepository: PluginSharedPreferencesRepository = pluginSharedPreferencesRepository

    /**
     * Provides access to [StorageBackend] for bottom navigation counter badges
     */
    val bottomBadgeService: StorageBackend = bottomBadgeService

    /**
     * Provides access to [BottomSheetController] for bottom navigation.
     */
    val bottomNavigationService: BottomSheetController = bottomNavigationService

    /**
     * Service Locator Container of [CoreServicesProvider].
     */
    /**
     * The start-up work that runs in the background while the plugins are prepared
     * (PluginsInitializer).
     */
    val backgroundStartupTask: StartupTask
        get() = StartupTask(requireNotNull(ApplicationHolder.application))

    /** Where a deep link waits for the splash screen: the core shared preferences. */
    val deeplinkStore: CoreSharedPreferencesRepository
        get() = sharedPreferencesRepository

    /** Receives a deferred deep link (AppStartDeeplinkListener): the core preferences keep it for the start. */
    val banner: StringListener
        get() = sharedPreferencesRepository

    /** Whether the account's e-mail address goes to Sentry with its user (a core preference, off unless set). */
    val sentrySettings: SentrySettings
        get() = SentrySettings(sharedPreferencesRepository.sharedPreferences)

    /** The developer feature flags (ActivationTracker reads them through [CoreServicesProvider]). */
    val flags: FeatureFlagStore
        get() = featureToggleRepository

    /** The core shared preferences, where the activation tracker keeps each plugin's last activation date. */
    val preferencesProvider: CoreSharedPreferencesRepository
        get() = sharedPreferencesRepository

    /** The Retrofit service factory, under the name the plugins' API loaders read. */
    val serviceFactory: ServiceFactory
        get() = restService

    /** The stored links by url (FragmentTransactionUtil's jobs fallback). */
    val fileStore: FileStore
        get() = navigationService

    /** The plugins the app manages, by plugin id (FragmentTransactionUtil, PortalUrls, PluginCleanupAction). */
    val pluginRegistry: PluginStateManager
        get() = pluginManager

    /** The device's mobile services, which push tokens need (updateFcmToken). */
    val mobileServices: MobileServices
        get() = MobileServices()

    /** The developer features (a debuggable build), under the name the loggers read. */
    val debugSettings: DeviceEnvironment
        get() = coreRuntimeService

    /** The core shared preferences, under the name the Sentry context reads. */
    val corePreferences: CoreSharedPreferencesRepository
        get() = sharedPreferencesRepository

    /** The stored OAuth tokens of the session (the token refresh reads the access token). */
    val sessionStore: SessionTokens
        get() = SessionTokens(sharedPreferencesRepository)

    class SessionTokens internal constructor(private val store: CoreSharedPreferencesRepository) {
        /** The tokens of the last login or refresh; null when none is stored. */
        fun currentTokens(): OAuthToken? = store.oAuthTokenData
    }

    class MobileServices internal constructor() {
        /** The services the device offers now. */
        fun current(): MobileServices = this

        /** Whether Google Play services are available. */
        fun isEnabled(): Boolean = FeatureCheck(0)()
    }

    class SentrySettings(private val preferences: android.content.SharedPreferences) {
        fun isEmailEnabled(): Boolean = preferences.getBoolean("SENTRY_SEND_USER_EMAIL", false)
    }

    class Provider2 {
        /**
         * Throws if the application is not set yet, and fails the cast if it does not implement
         * CoreServicesProvider.
         */
        companion object {
            /**
             * Provides the instance of [AppServices2]
             */
            fun getInstance(): AppServices2 =
                (requireNotNull(ApplicationHolder2.application) as CoreServicesProvider).coreServices()
        }
    }
}
