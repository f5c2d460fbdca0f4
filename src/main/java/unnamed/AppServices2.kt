package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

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

    /** [pluginManager] under the name the plugin lookup reads (PluginServiceLookup). */
    val pluginStateManager: PluginStateManager
        get() = pluginManager

    /**
     * The active profile's feature area, as the plugin lookup takes its default plugin from it
     * (PluginServiceLookup: `configSource.value?.pluginId`).
     */
    val configSource: BooleanStateValue<AppLinkSource>
        get() = activeProfileService.observeState()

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

    /** Shows a fragment on the current stack (the transaction support service), as the web deep link handler opens a page. */
    val navigator: Navigator
        get() = Navigator(transactionSupportService)

    class Navigator internal constructor(private val helper: FragmentTransactionHelper) {
        fun show(fragment: androidx.fragment.app.Fragment, navOptions: NavOptions) = helper.showFragment(fragment, navOptions)
    }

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

    /** Where the splash screen hands over its start link (store): the navigation service, which opens it. */
    val deeplinkStore: FileStore
        get() = navigationService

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

    /** The Retrofit service factory, under the name the notification reply (ReplyReceiver) reads the account API by. */
    val serviceRegistry: ServiceFactory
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

    /** The pool of prepared web views behind [webViewService] (the start-up warm-up refills it). */
    val webViewPoolProvider: WebViewPoolProvider
        get() = WebViewPoolProvider(webViewService)

    /** The remote configuration of the current environment, under the name the in-app update reads it. */
    val remoteConfig: RemoteConfig
        get() = RemoteConfig(remoteConfigService)

    /** The core preferences with the in-app update times as instants. */
    val preferences: Preferences
        get() = Preferences(sharedPreferencesRepository)

    /** Notified when the debug menu switches the environment. */
    val environmentObserver: EnvironmentObserver = EnvironmentObserver()

    /** The selected environment and its settings (the remote config service's), under the names the screens read. */
    val environmentRepository: Environments
        get() = Environments(remoteConfigService)

    val environmentHolder: Environments
        get() = environmentRepository

    val environmentStore: Environments
        get() = environmentRepository

    val environmentProvider: Environments
        get() = environmentRepository

    val urlConfig: Environments
        get() = environmentRepository

    val endpoints: Environments
        get() = environmentRepository

    val environments: Environments
        get() = environmentRepository

    class Environments internal constructor(private val service: RemoteConfigService2) {
        fun getEnvironment(): Environment = service.config

        fun getSettings(): EnvironmentSettings = service.handler

        fun current(): Environment = getEnvironment()

        fun active(): Environment = getEnvironment()

        fun currentEnvironment(): Environment = getEnvironment()

        fun environment(): Environment = getEnvironment()

        /** The current environment's base URLs, as the portal's chats overview opens its search page below them. */
        val baseUrl: BaseUrls get() = BaseUrls(this)
    }

    class BaseUrls internal constructor(private val environments: Environments) {
        /** The portal's web base URL: the current environment's web base URL, ending with a slash. */
        fun getPortalBaseUrl(): String = environments.getEnvironment().webBaseUrl
    }

    /** The authentication service (the graph hands in an [AuthenticationService]), whose auth state the inbox follows. */
    val authRepository: AuthenticationService
        get() = authenticationService as AuthenticationService

    /** The session (the authentication service): the session recovery and the start-up refresh it. */
    val sessionManager: SessionProvider2
        get() = authenticationService

    val sessionProvider: SessionProvider2
        get() = authenticationService

    /** The stored OAuth tokens, under the name the token authenticator reads. */
    val tokenStore: SessionTokens
        get() = sessionStore

    /** The selected profile (the active feature area), as the Sentry context reads it. */
    val profileRepository: AppServices.AreaProvider
        get() = AppServices.AreaProvider(activeProfileService)

    /** The device's description for the portal's URLs. */
    val deviceInfoProvider: DeviceInfoProvider
        get() = DeviceInfoProvider(coreRuntimeService)

    /** The plugins by id, where the portal plugin is found when no plugin is active. */
    val fallbackRegistry: PluginStateManager
        get() = pluginManager

    /** The messages of the day of the current remote config. */
    val messageStore: MessageStore
        get() = MessageStore(remoteConfigService)

    /** The core preferences, where a message of the day once shown is marked (MOD_<id>_<hash>). */
    val messageOfDayStorage: DeviceEnvironment
        get() = coreRuntimeService

    val shownMessages: DeviceEnvironment
        get() = coreRuntimeService

    class DeviceInfoProvider internal constructor(private val environment: DeviceEnvironment) {
        fun getDeviceInfo(): Info = Info(environment.deviceInfo)

        class Info internal constructor(private val info: DeviceInfo) {
            /** The portal's deviceoutput parameter. */
            val deviceOutput: String get() = info.deviceOutputParameterValue
        }
    }

    class MessageStore internal constructor(private val service: RemoteConfigService2) {
        fun currentState(): State = State(service.handler.messagesOfDay)

        class State internal constructor(val messages: List<MessageOfDay>)
    }

    /** The navigation service, which opens a url (FileStore.unregister), under the names the debug menu reads it. */
    val urlRouter: FileStore
        get() = navigationService

    val urlHandler: FileStore
        get() = navigationService

    /** The navigation service, under the name the auth state collector and the push settings action open urls with. */
    val chipsStore: FileStore
        get() = navigationService

    /** Fires a url through the navigation service (navigate(url)), as the deep link opener (UrlDispatchCoroutine) hands it on. */
    val urlDispatcher: UrlDispatcher
        get() = UrlDispatcher(navigationService)

    class UrlDispatcher internal constructor(private val store: FileStore) {
        fun dispatch(url: String) = store.navigate(url)
    }

    /**
     * The remote settings (their contact section), under the name the feedback dialog reads its recipient by
     * (`account.current().contact.email`), as the contact dialog reads `settings.current().contact`.
     */
    val account: CorePluginServices.Settings
        get() = CorePluginServices.Settings(remoteConfigService)

    /** The stored OAuth tokens, under the name the auth interceptor reads. */
    val tokenStorage: SessionTokens
        get() = sessionStore

    /** The selected navigation stack (the plugin stack service's), under the name the Sentry context reads. */
    val stackRepository: StackRepository
        get() = StackRepository(pluginStackService)

    class StackRepository internal constructor(private val service: PluginStackService) {
        fun currentStack(): kotlinx.coroutines.flow.StateFlow<StackType> = service.stackState
    }

    /** The product the app runs for (the active profile's area), in the order of the remote config's blocked version lists. */
    val installSource: InstallSource
        get() = InstallSource(activeProfileService)

    class InstallSource internal constructor(private val store: StateStore) {
        /** Null without an active product (no profile, or the area None). */
        fun current(): Product? = store.state?.let { area -> Product.entries.firstOrNull { it.name == area.name } }

        /** Ordinals 0-3 pick the first to fourth source's blocked version codes (mover, craftsmen, events, lessons). */
        enum class Product { Mover, Craftsmen, Events, Lessons }
    }

    /** The active profile's product, under the name the profile sync reads (its ordinal 0-3 picks the product code). */
    val productTypeHolder: ProductTypeHolder
        get() = ProductTypeHolder(installSource)

    class ProductTypeHolder internal constructor(private val source: InstallSource) {
        fun currentProductType(): InstallSource.Product? = source.current()
    }

    /** Whether the remote config forces an update: it blocks the installed version for the install source. */
    val forceUpdateSettings: ForceUpdateSettings
        get() = ForceUpdateSettings(remoteConfig, installSource)

    class ForceUpdateSettings internal constructor(private val config: RemoteConfig, private val source: InstallSource) {
        fun isForceUpdateEnabled(): Boolean {
            val settings = config.currentConfig().blockSettings
            val codes = when (source.current()?.ordinal) {
                0 -> settings.unsupportedVersionCodesFirstSource
                1 -> settings.unsupportedVersionCodesSecondSource
                2 -> settings.unsupportedVersionCodesThirdSource
                3 -> settings.unsupportedVersionCodesFourthSource
                else -> settings.unsupportedVersionCodes
            }
            val versionCode = InstalledAppInfo.current()?.versionCode?.toInt() ?: return false
            return Regex("\\s").replace(codes, "").split(",").any { !UnsupportedVersionChecker.isVersionSupported(versionCode, it) }
        }
    }

    /** The current environment and the remote config's url rules, under the names the url handling reads. */
    val config: Config
        get() = Config(remoteConfigService)

    class Config internal constructor(private val service: RemoteConfigService2) {
        fun current(): Current = Current(service.config, service.handler)

        class Current internal constructor(private val environment: Environment, private val settings: EnvironmentSettings) {
            fun baseUrl(): String = environment.baseUrl

            /** The urls that are known to the app (the remote config's ignored unhandled app data). */
            val urlRules: UrlRules
                get() = UrlRules(settings.coreIgnoredUnhandledAppData)
        }

        class UrlRules internal constructor(private val data: CoreIgnoredUnhandledAppData) {
            val exactUrls: List<String> get() = data.urls
            val trustedHosts: List<String> get() = data.hosts
            val allowedPrefixes: List<String> get() = data.urlBeginnings
            val allowedPaths: List<String> get() = data.urlPatterns
        }
    }

    /** Whether performance traces are off: a debuggable build samples none (TracesSamplerImpl). */
    val tracesSampler: DeviceEnvironment
        get() = coreRuntimeService

    /** The multi-stacking toggle, under the name the stack switch reads. */
    val featureToggle: MultiStacking
        get() = MultiStacking(featureToggleRepository)

    class MultiStacking internal constructor(private val repository: FeatureFlagStore) {
        fun isEnabled(): Boolean = repository.useMultiStacking
    }

    /** The developer toggle that shows the newest message of the day again, however often it was shown. */
    val notificationSettings: AlwaysShowMessageOfDay
        get() = AlwaysShowMessageOfDay(featureToggleRepository)

    class AlwaysShowMessageOfDay internal constructor(private val repository: FeatureFlagStore) {
        fun isEnabled(): Boolean = repository.isAlwaysShowMessageOfDayEnabled
    }

    /** Whether the badge counts follow the session's refresh events: not while no user has a session. */
    val refreshPolicy: RefreshPolicy
        get() = RefreshPolicy(authenticationService)

    class RefreshPolicy internal constructor(private val session: SessionProvider2) {
        fun isDisabled(): Boolean = !session.hasSession()
    }

    /** The signed-in account's e-mail address, under the name the account profile sync refreshes the account screen's mail from. */
    val settingsRepository: AccountMail
        get() = AccountMail(accountService)

    class AccountMail internal constructor(private val account: LoginStep) {
        /** The stored logged-in e-mail, as CorePluginServices' user mail (the cached account is read from the database, which Room refuses on the main thread). */
        fun currentValue(): String? = account.label.ifEmpty { null }
    }

    /** The application scope, under the name the copy-url action launches its dispatch in. */
    val coroutineScope: CoroutineScopeOwner
        get() = applicationScope

    /** The login session as the token failure log reads it: active while the user has a session. */
    val sessionState: SessionState
        get() = SessionState(authenticationService)

    class SessionState internal constructor(private val session: SessionProvider2) {
        fun isActive(): Boolean = session.hasSession()
    }

    /** The device's connectivity as the Sentry context reads it; follows [networkAvailabilityService] from the start. */
    val networkService: NetworkService = NetworkService(networkAvailabilityService, applicationScope)

    class NetworkService internal constructor(service: NetworkState2, scope: CoroutineScopeOwner) {
        @Volatile
        private var connected = false

        @Volatile
        private var disconnected = false

        @Volatile
        private var lastConnected: java.time.Instant = DateTimeUtils.nowInstant()

        init {
            scope.launch {
                service.availability().collect { available ->
                    // A connection that comes back after a loss restarts the reconnect time.
                    if (available && !connected) lastConnected = DateTimeUtils.nowInstant()
                    if (!available) disconnected = true
                    connected = available
                }
            }
        }

        fun isConnected(): Boolean = connected

        /** Whether the connection was lost at some time since the start. */
        fun wasDisconnectedBefore(): Boolean = disconnected

        /** When the connection last came up. */
        fun getLastConnectedInstant(): java.time.Instant = lastConnected
    }

    class WebViewPoolProvider internal constructor(private val service: WebNavigationHandler) {
        fun provide(): WebViewHandler = service.getClient()
    }

    class RemoteConfig internal constructor(private val service: RemoteConfigService2) {
        fun currentConfig(): Config = Config(service.handler)

        class Config internal constructor(private val settings: EnvironmentSettings) {
            val inAppUpdate: InAppUpdate
                get() = InAppUpdate(settings.inAppUpdateConfiguration)

            val blockSettings: BlockSettings
                get() = BlockSettings(settings.coreConfiguration)
        }

        class InAppUpdate internal constructor(private val configuration: InAppUpdateConfiguration) {
            /** Days an available update must have been out before the app offers it. */
            val minimumUpdateAge: Int get() = configuration.waitInitialUntilShowingUpdateDays
            val hoursBetweenDownloadChecks: Int get() = configuration.showDownloadSuccessAgainAfterHours
            val daysBetweenUpdateChecks: Int get() = configuration.showUpdatePromptAgainAfterDays
        }

        /** The comma-separated version codes the remote config blocks, in the core configuration's order. */
        class BlockSettings internal constructor(private val configuration: CoreConfiguration) {
            val unsupportedVersionCodes: String get() = configuration.androidUnsupportedVersions
            val unsupportedVersionCodesFirstSource: String get() = configuration.androidUnsupportedVersionsMover
            val unsupportedVersionCodesSecondSource: String get() = configuration.androidUnsupportedVersionsCraftsmen
            val unsupportedVersionCodesThirdSource: String get() = configuration.androidUnsupportedVersionsEvents
            val unsupportedVersionCodesFourthSource: String get() = configuration.androidUnsupportedVersionsLessons
        }
    }

    class Preferences internal constructor(private val repository: CoreSharedPreferencesRepository) {
        var lastTimeUserDeclinedInAppUpdate: java.time.Instant
            get() = java.time.Instant.ofEpochMilli(repository.lastTimeUserDeclinedInAppUpdateInternal)
            set(value) {
                repository.lastTimeUserDeclinedInAppUpdateInternal = value.toEpochMilli()
            }

        var lastTimeDownloadDialogWasPresented: java.time.Instant
            get() = java.time.Instant.ofEpochMilli(repository.lastTimeDownloadDialogWasPresentedInternal)
            set(value) {
                repository.lastTimeDownloadDialogWasPresentedInternal = value.toEpochMilli()
            }

        /** The developer preferences. */
        fun debug(): Debug = Debug(repository.sharedPreferences)

        class Debug internal constructor(private val preferences: android.content.SharedPreferences) {
            /** When the developer last reloaded the remote config (epoch millis). */
            var lastDebugReloadTimestamp: Long
                get() = preferences.getLong("LAST_DEBUG_RELOAD_TIMESTAMP", 0L)
                set(value) {
                    preferences.edit().putLong("LAST_DEBUG_RELOAD_TIMESTAMP", value).apply()
                }
        }
    }

    class SessionTokens internal constructor(private val store: CoreSharedPreferencesRepository) {
        /** The tokens of the last login or refresh; null when none is stored. */
        fun currentTokens(): OAuthToken? = store.oAuthTokenData

        fun currentToken(): OAuthToken? = currentTokens()

        /** The stored token in the getter form the auth interceptor reads (getAccessToken()). */
        fun getToken(): StoredToken? = currentTokens()?.let(::StoredToken)

        class StoredToken internal constructor(private val token: OAuthToken) {
            fun getAccessToken(): String = token.accessToken
        }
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

    /** The plugin services (the application's [CorePluginServicesProvider]), as a plugin's app link publishes its plugin id through them (PendingValueLambda). */
    val pluginServices: CorePluginServices
        get() = (requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider).pluginServices

    /** The plugin id of the screen that resumed last (BaseC24Fragment publishes it), as the portal screen follows it. */
    val sourceRepository: SourceRepository
        get() = SourceRepository()

    class SourceRepository internal constructor() {
        fun currentSource(): kotlinx.coroutines.flow.Flow<String?> =
            (requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider).pluginServices.internalState.activePlugin
    }

    /** The selected profile (its key is the plugin id), as the portal screen shows it. */
    val portalRepository: PortalRepository
        get() = PortalRepository(activeProfileService)

    class PortalRepository internal constructor(private val store: StateStore) {
        fun selectedPortal(): kotlinx.coroutines.flow.Flow<AppLinkSource?> = store.observeState()
    }

    /** The session's login state in the plugins' terms. */
    val sessionRepository: SessionRepository
        get() = SessionRepository(authenticationService)

    class SessionRepository internal constructor(private val session: SessionProvider2) {
        fun loginState(): kotlinx.coroutines.flow.Flow<LoginState> = session.sessionState().map { it.loginState }
    }

    companion object {
        /** The application's core services, as [Provider2.getInstance] (CoreServices.getInstance()). */
        fun getInstance(): AppServices2 = Provider2.getInstance()

        /** Where the portal screen reaches the core services (CoreServices.entryPoint.services()). */
        val entryPoint: EntryPoint
            get() = EntryPoint
    }

    object EntryPoint {
        fun services(): AppServices2 = Provider2.getInstance()
    }

    /** The products (feature areas) of the logged-in account, as the badge counts are shown for them. */
    val productRepository: ProductRepository
        get() = ProductRepository(accountService)

    class ProductRepository internal constructor(private val account: LoginStep) {
        /** The account's products now and then on each change; empty while no account is cached. */
        fun productFlow(): kotlinx.coroutines.flow.Flow<List<FeatureArea>> = account.states.map { customer ->
            customer?.profiles.orEmpty().mapNotNull { profile ->
                FeatureArea.entries.firstOrNull { it.key != null && it.toLowerCaseName() == profile.lowercase() }
            }
        }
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

/** The environment's web base URL (ending with a slash), as the URL builders call it. */
fun Environment.baseUrl(): String = baseUrl

/** [Environment.baseUrl] under its getter's name. */
fun Environment.getBaseUrl(): String = baseUrl
