package unnamed

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Holds every shared service in one constructor so they can be passed around together; it has no
 * behaviour of its own.
 */
class AppServices internal constructor(
    internal val accountService: LoginStep,
    val accountSettingsService: DismissibleItem,
    val activeProfileService: StateStore,
    val appRatingService: DialogFragmentFactory,
    val appSettings: ToggleState,
    val applicationScope: CoroutineScope4,
    val authenticationService: SessionProvider2,
    val bottomBadgeService: StorageBackend,
    val bottomNavigationService: BottomSheetController,
    val coreRuntimeService: DeviceEnvironment,
    val navigationIntentFactoryService: RequestFactory,
    val navigationService: FileStore,
    val networkAvailabilityService: NetworkState2,
    val preferencesService: ArchiveService,
    val profileIconService: ProfileIconService,
    val refreshService: SessionTokenProvider,
    val restService: ServiceFactory,
    val snackbarService: SnackbarService,
    val topNavigationService: CommandProvider,
    val transactionSupportService: FragmentTransactionHelper,
    val urlService: CredentialSource,
    val webViewService: WebNavigationHandler,
) {
    /** The session of the logged-in user, whose access token the plugins' requests carry (fetchToken()). */
    val sessionProvider: SessionProvider2
        get() = authenticationService

    val tokenProvider: SessionProvider2
        get() = authenticationService

    val tokenStore: SessionProvider2
        get() = authenticationService

    /** The login session that makes and clears the unified login's PKCE verifier and challenge. */
    val pkceSessionHelper: SessionProvider2
        get() = authenticationService

    /** The navigation service, under the names the plugins resolve and fire their links by. */
    val navigator: FileStore
        get() = navigationService

    val appLinks: FileStore
        get() = navigationService

    val combinationOfServices: FileStore
        get() = navigationService

    val messageProvider: FileStore
        get() = navigationService

    /** The navigation service, as the craftsmen plugin looks up which plugin a link opens. */
    val plugins: FileStore
        get() = navigationService

    /** The application, as the context the plugins open their own preferences files with (EventsPreferencesProvider). */
    val context: android.content.Context
        get() = requireNotNull(ApplicationHolder.application)

    /** The routes the app navigates to (the navigation service's route stream), shared while a messenger follows them. */
    private val navigatedUrls: kotlinx.coroutines.flow.SharedFlow<String> by lazy {
        navigationService.currentRoute().shareIn(
            applicationScope,
            kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(),
            0
        )
    }

    /** The navigated urls, as the events messenger filters them for its conversation. */
    val webNavigation: UrlSource
        get() = UrlSource(navigatedUrls)

    /** The navigated urls, as the lessons messenger filters them for its conversation. */
    val urlProvider: UrlSource
        get() = UrlSource(navigatedUrls)

    class UrlSource internal constructor(private val urls: kotlinx.coroutines.flow.SharedFlow<String>) {
        fun urlFlow(): kotlinx.coroutines.flow.SharedFlow<String> = urls

        fun urls(): kotlinx.coroutines.flow.SharedFlow<String> = urls
    }

    /** The fragment transactions, as the craftsmen links show their fragments. */
    val navigationJob: FragmentTransactionHelper
        get() = transactionSupportService

    /** The bottom badge service, with which a plugin registers the area whose badge counts it loads itself. */
    val featureRegistry: StorageBackend
        get() = bottomBadgeService

    /** Whether the events plugin syncs its environment key: the core runtime's debug state, as [environment]. */
    val environmentSyncToggle: DeviceEnvironment
        get() = coreRuntimeService

    /** The messenger's logging flag as the craftsmen configurer reads it (get()): the core runtime's logging state. */
    val loggingEnabled: java.util.function.Supplier<Boolean>
        get() = java.util.function.Supplier { coreRuntimeService.isLoggingEnabled() }

    /** The session as the lessons plugin checks it on start (it clears its cached data once the session has expired). */
    val authService: AuthService
        get() = AuthService(authenticationService)

    /** Whether the mover's statistics can be fetched now: the device is online ([featureFlags]). */
    val statisticsService: Connectivity
        get() = featureFlags

    /**
     * The app's environment as the mover plugin keeps its remote config's environment key in line with it: available
     * while the environments can be switched (the core runtime's debug state, as [environmentSyncToggle]).
     */
    val environmentService: EnvironmentService
        get() = EnvironmentService(coreRuntimeService)

    class EnvironmentService internal constructor(private val runtime: DeviceEnvironment) {
        fun isAvailable(): Boolean = runtime.isEnabled()

        /** The selected environment (the core's remote config). */
        fun currentEnvironment(): Environment = AppServices2.Provider2.getInstance().environmentRepository.currentEnvironment()
    }

    /** The links the core fires (its action channel), as the craftsmen plugin refreshes its badge counts on its own. */
    val linkSource: FiredLinks
        get() = FiredLinks(AppServices2.Provider2.getInstance().coreActionHandler)

    class FiredLinks internal constructor(private val handler: CoreActionHandler) {
        private fun urls(): kotlinx.coroutines.flow.Flow<String> = handler.actionChannel.mapNotNull { action ->
            when (action) {
                is DeepLinkAction.InterpretLinkAction -> action.url
                is DeepLinkAction.FireUrlAction -> action.appLink.url
                else -> null
            }
        }

        /**
         * The url of each link the core interprets or fires while observed (other actions are skipped), as a LiveData
         * (the plugins turn it into a flow with toCoroutinesFlow).
         */
        fun observe(): androidx.lifecycle.LiveData<String> = urls().asLiveData()

        /** The url of each deep link the app opens, as it arrives (the craftsmen messenger refreshes its open conversation). */
        fun currentUrl(): kotlinx.coroutines.flow.Flow<String?> = urls()
    }

    /** The deep links the app opens ([linkSource]), as the craftsmen messenger follows them. */
    val deepLinkRepository: FiredLinks
        get() = linkSource

    /** The navigation service, as the mover resolves which plugin a route belongs to (AppLinkResolver.resolve). */
    val appLinkSource: FileStore
        get() = navigationService

    /** The logged-in account (the account service's current value), whose id keys the craftsmen bottom navigation. */
    val installationStore: InstallationStore
        get() = InstallationStore(accountService)

    class InstallationStore internal constructor(private val account: LoginStep) {
        /** The cached account; null while none is cached. */
        fun current(): CustomerInfo? = account.currentSession
    }

    /** The signed-in account's service provider (its company name), as the portal keeps its hash. */
    val serviceProvider: ServiceProviderSource
        get() = ServiceProviderSource(accountService)

    class ServiceProviderSource internal constructor(private val account: LoginStep) {
        /** The account now and then each change; null while none is cached. */
        fun flow(): Flow3<ServiceProviderAccount?> = account.states.map { it?.let { ServiceProviderAccount(it.individual?.companyName) } }
    }

    class ServiceProviderAccount internal constructor(val serviceProvider: String?)

    /** Whether the app runs against a test environment (any but production), as the portal picks its privacy URL. */
    val stagingConfig: StagingConfig
        get() = StagingConfig(environmentService)

    class StagingConfig internal constructor(private val environments: EnvironmentService) {
        fun isEnabled(): Boolean = !Environments.isProduction(environments.currentEnvironment())
    }

    /** The top navigation's config as a state, as the mover draws its config screen. */
    val config: TopNavigationSource
        get() = TopNavigationSource(topNavigationService)

    class TopNavigationSource internal constructor(private val provider: CommandProvider) {
        fun current(): androidx.compose.runtime.State<TopNavigationConfig> = provider.state

        /** [current] in the call form the events plugin's debug menu content reads it by. */
        fun resolve(): androidx.compose.runtime.State<TopNavigationConfig> = current()
    }

    /** The top navigation's config source ([config]), as the events plugin draws its top bar from it. */
    val debugMenuProviderWrapper: TopNavigationSource
        get() = config

    class AuthService internal constructor(private val session: SessionProvider2) {
        /** True once the user is logged out. */
        val isSessionExpired: Boolean
            get() = session.getProfile().value == AuthState.LOGGED_OUT

        /** The session's state, its value now and then each change (the mover restarts its init on each login). */
        val authStateFlow: Flow3<AuthState>
            get() = session.sessionState()
    }

    /**
     * Whether the device is online now (the network availability service's current value). The
     * plugins read it under several names: offline only a call action runs, the web initializer
     * url is not used and a failed load shows no error message.
     */
    @JvmField
    val featureFlags: Connectivity = Connectivity(networkAvailabilityService)

    val connectivity: Connectivity
        get() = featureFlags

    val featureToggleService: Connectivity
        get() = featureFlags

    /** The switch the mover messenger handles its errors under (the device is online, as [featureFlags]). */
    val featureToggle: Connectivity
        get() = featureFlags

    /** The plugins' application-wide coroutine scope ([applicationScope]). */
    val scope: CoroutineScope4
        get() = applicationScope

    /** The core's auth states, as the events plugin's collectors read them (EventCollectorsLauncher). */
    val updateSource: EventsUpdateSource
        get() = EventsUpdateSource()

    /** The active profile's feature area, as the events plugin's sync collector reads it. */
    val syncSource: EventsSyncSource
        get() = EventsSyncSource(activeProfileService)

    /** The session refresh requests ([refreshService]), as the events plugin's refresh collector reads them. */
    val refreshSource: SessionTokenProvider
        get() = refreshService

    /**
     * The session refresh requests ([refreshService]), as the craftsmen inbox customer web view reloads on their
     * updates (InboxCustomerRefreshJob), the way the requests web view reloads on them (InboxRequestsLoader2).
     */
    val pstmMonitor: SessionTokenProvider
        get() = refreshService

    /** The navigation service, as the mover unregisters its jobs stack url. */
    val urlRegistry: FileStore
        get() = navigationService

    val webInitializerFeature: Connectivity
        get() = featureFlags

    val networkStatus: Connectivity
        get() = featureFlags

    val statusHolder: Connectivity
        get() = featureFlags

    /** Whether the unified login's web view can reach the network now. */
    val reachabilityMonitor: Connectivity
        get() = featureFlags

    /** Opens a deeplink or url through the app's navigation (as [navigator]). */
    val deeplinkHandler: DeeplinkHandler
        get() = DeeplinkHandler(navigationService)

    class DeeplinkHandler internal constructor(private val navigation: FileStore) {
        fun processDeeplink(url: String) = navigation.navigate(url)
    }

    /** The redirects an SDUI screen answers with instead of its data (the mover's screen loader emits them). */
    val redirects: Redirects
        get() = Redirects(navigationService)

    class Redirects internal constructor(private val navigation: FileStore) {
        /** Opens the redirect's [url] through the app's navigation (as [navigator]). */
        fun emitRedirection(url: String) {
            navigation.navigate(url)
        }
    }

    /** The plugins' open callbacks, as the quote template overview opens its add-template url (a Java field). */
    @JvmField
    val callbacks: Callbacks = Callbacks(navigationService)

    class Callbacks internal constructor(private val navigation: FileStore) {
        /** Opens [url] through the app's navigation (as [navigator]). */
        fun onOpenAction(url: String) {
            navigation.navigate(url)
        }
    }

    /** The plugins' analytics events, as the edit quote form logs its sent requests (CertificateSubmitAction). */
    val analyticsClient: AnalyticsClient
        get() = AnalyticsClient()

    class AnalyticsClient internal constructor() {
        /** Tracks a sent quote request with its [requestId] (the app's tracker, as the other plugin events). */
        fun logRequestSubmitted(requestId: String) {
            AnalyticsTracker.trackEvent("pp_quote_request_submitted", androidx.core.os.bundleOf("request_id" to requestId))
        }
    }

    class Connectivity internal constructor(private val service: NetworkState2) {
        fun isEnabled(): Boolean = kotlinx.coroutines.runBlocking { service.availability().first() }

        fun isReachable(): Boolean = isEnabled()

        fun isConnected(): Boolean = isEnabled()

        fun isOnline(): Boolean = isEnabled()

        fun isActive(): Boolean = isEnabled()

        fun isAvailable(): Boolean = isEnabled()
    }

    /**
     * The core runtime service's debug state (a debuggable build), as the plugins read it: the messengers log verbosely,
     * and the environment managers offer the test environments, only while it is on.
     */
    val environment: DeviceEnvironment
        get() = coreRuntimeService

    val featureToggles: DeviceEnvironment
        get() = environment

    val buildConfig: DeviceEnvironment
        get() = environment

    val debugSettings: DeviceEnvironment
        get() = environment

    val enabledFeature: DeviceEnvironment
        get() = environment

    /** The core runtime's logging switch (isLoggingEnabled()), as the mover messenger's configurer reads it. */
    val loggingConfig: DeviceEnvironment
        get() = coreRuntimeService

    /** The plugins' router over the navigation service (the app link store). */
    val router: Router
        get() = Router(navigationService)

    /** The plugin's link lookups and fallback opener, handing on to the navigation service. */
    val navigationHandler: LinkResolver
        get() = LinkResolver(navigationService)

    val linkResolver: LinkResolver
        get() = navigationHandler

    /** [navigationHandler] under the name the messengers open urls and the portal's privacy link through. */
    val linkHandler: LinkResolver
        get() = navigationHandler

    /**
     * The offer card's action (ActionCallback2 kind 1, NavigationScreen's tap): the card's navigation URL is
     * opened through the core navigation, as the other navigation-URL taps open theirs.
     */
    val offerActions: OfferActions
        get() = OfferActions(navigationHandler)

    class OfferActions internal constructor(private val links: LinkResolver) {
        fun callOfferProvider(url: String) = links.openUrl(url)
    }

    /** [navigationHandler] under the name the request tiles' reject swipe opens its url through (CraftsmenStateHandler). */
    val urlHandler: LinkResolver
        get() = navigationHandler

    class LinkResolver internal constructor(private val store: FileStore) {
        /** The plugin app link of [url] when it belongs to the plugin [ref] (as [FileStore.writeWithName]). */
        fun resolveLink(ref: String, url: String, linkTarget: LinkSource): PluginAppLink? =
            store.writeWithName(ref, url, linkTarget)

        /** [resolveLink] under the name the lessons messenger parses its url actions by (ConversationTask). */
        fun parseLink(ref: String, url: String, linkTarget: LinkSource): PluginAppLink? =
            resolveLink(ref, url, linkTarget)

        /** Fires [url] through the core navigation (as [FileStore.navigate]). */
        fun openFallback(url: String) = store.navigate(url)

        fun openUrl(url: String) = store.navigate(url)

        /** [openUrl] under the name the reject swipes open the tile's reject url by. */
        fun handle(url: String) = openUrl(url)

        /** [openUrl] under the name the events messenger opens its url actions by. */
        fun open(url: String) = openUrl(url)

        /** [resolveLink] in the form the lessons' image interceptor resolves an image url by. */
        fun resolve(eventKey: String, payload: String, targetType: LinkSource): PluginAppLink? =
            resolveLink(eventKey, payload, targetType)

        /** Opens [url] through the core navigation (as [FileStore.unregister]). */
        fun unregister(url: String) = store.unregister(url)
    }

    /** The mover's navigation: fragments through the transaction support service, links through the navigation service. */
    val navigationHost: NavigationHost
        get() = NavigationHost(navigationService, transactionSupportService)

    class NavigationHost internal constructor(private val store: FileStore, private val helper: FragmentTransactionHelper) {
        fun navigate(fragment: androidx.fragment.app.Fragment, options: NavOptions) = helper.showFragment(fragment, options)

        fun navigate(url: String) = store.navigate(url)

        /** The plugin app link of [url] when it belongs to the plugin [ref] (as [FileStore.writeWithName]). */
        fun resolve(ref: String, url: String, linkTarget: LinkSource): PluginAppLink? = store.writeWithName(ref, url, linkTarget)
    }

    /** The app data's link descriptions by key, as the plugins' toolbars read a link's presentation title. */
    val linkRegistry: LinkRegistry
        get() = LinkRegistry((AppServices2.getInstance().appDataService as AppDataManager).appDataConfiguration.linkDescriptions)

    class LinkRegistry internal constructor(private val descriptions: List<LinkDescription>) {
        /** The first link description with [key]; null when the app data has none. */
        operator fun get(key: String): LinkDescription? = descriptions.firstOrNull { it.key == key }

        fun findLinkDescription(key: String): LinkDescription? = get(key)
    }

    /** [linkRegistry] under the name the events toolbar looks a feature's link description up by. */
    val linkDescriptions: LinkRegistry
        get() = linkRegistry

    /** The REST service under the name the plugins build their retrofit APIs by. */
    val serviceFactory: ServiceFactory
        get() = restService

    val apiFactory: ServiceFactory
        get() = restService

    /** A retrofit API of [service] at [baseUrl] (the mover reply's message API), as [apiFactory] builds it. */
    fun <T : Any> create(service: Class<T>, baseUrl: String): T = apiFactory.create(service, baseUrl)

    val retrofitFactory: ServiceFactory
        get() = restService

    /** The REST service, as the requests inbox builds its APIs. */
    val retrofitServiceCreator: ServiceFactory
        get() = restService

    /** The REST service, as the craftsmen base-fee request builds its API (a ConfigurableRetrofit). */
    val retrofit: ServiceFactory
        get() = restService

    /** The REST service, as the craftsmen appointment request reaches the core's API provider. */
    val coreApiProvider: ServiceFactory
        get() = restService

    /** The REST service, as the craftsmen details API is built. */
    val apiClient: ServiceFactory
        get() = restService

    /** The REST service, as the craftsmen archived inbox builds its pairs API. */
    val apiClientFactory: ServiceFactory
        get() = restService

    /** The app's UI event channel (the snackbar service, a UiEventListener), as the events quote form's info button hands it on. */
    val uiEvents: SnackbarService
        get() = snackbarService

    /** The account service (a [LoginStep]), under the name the plugins' receivers read the account. */
    val loginStep: LoginStep
        get() = accountService

    /** The profile icon service's account profiles, under the name the events plugin reads the profile updates from. */
    val profileSource: ProfileSyncManager
        get() = profileIconService.accountProfilesRepository

    /** The same account profiles, under the name the mover plugin reads the profile icons from. */
    val profileIconRepository: ProfileSyncManager
        get() = profileIconService.accountProfilesRepository

    /** The area of the active profile: the plugins refresh only while their own area is current. */
    val areaProvider: AreaProvider
        get() = AreaProvider(activeProfileService)

    /** The feature area of the active profile as a state (its value now, then each change). */
    val featureArea: BooleanStateValue<AppLinkSource>
        get() = activeProfileService.observeState()

    class AreaProvider internal constructor(private val store: StateStore) {
        fun currentArea(): FeatureArea? = store.state

        /** The selected profile is the current area (as the Sentry context reads it). */
        fun selectedProfile(): FeatureArea? = store.state

        fun current(): FeatureArea? = store.state
    }

    /** [areaProvider] under the name the mover checks its own area is current by. */
    val featureAreas: AreaProvider
        get() = areaProvider

    /** The logged-in customer's account (the account service's current value), as the plugins read it. */
    val appState: AppState
        get() = AppState(accountService)

    class AppState internal constructor(private val account: LoginStep) {
        fun getCustomerInfo(): CustomerInfo? = account.current

        /** The logged-in user (the cached account), null while none is cached. */
        fun currentUser(): CustomerInfo? = account.current

        /** The account step's title, as the remove-account screen heads itself with it. */
        fun getTitle(): String = account.title

        /** [getCustomerInfo] as a property, as the mover's tile cache reads it. */
        @get:JvmName("customerInfo") val customerInfo: CustomerInfo? get() = account.current

        /** [getCustomerInfo] under the name the customer inbox's cache key reads the account by. */
        fun currentAccount(): CustomerInfo? = account.current

        /** [getCustomerInfo] under the name the mover inbox's loader (PartnerSettingsLoader) reads the account by. */
        fun getSettingsScreen(): CustomerInfo? = account.current
    }

    /** The logged-in account ([appState]), under the name the mover's tile cache reads the customer by. */
    val settingsStore: AppState
        get() = appState

    /** The logged-in account ([appState]), under the name the craftsmen customer inbox reads it by (currentAccount()). */
    val accountStore: AppState
        get() = appState

    /** The logged-in account ([appState]), under the name the quote draft sync reads the user by (currentAccount()). */
    val accountRepository: AppState
        get() = appState

    /** The "content should be reloaded" events ([refreshService]), as the craftsmen archived inbox reloads on them. */
    val inboxRefresh: SessionTokenProvider
        get() = refreshService

    /** The logged-in account's session, whose id keys the mover's stored message templates. */
    val sessionStore: AccountSessionStore
        get() = AccountSessionStore(accountService)

    class AccountSessionStore internal constructor(private val account: LoginStep) {
        /** The session of the cached account; null while none is cached. */
        fun currentSession(): AccountSession? = account.current?.let { AccountSession(it.id) }
    }

    /** A signed-in session, keyed by the account's id. */
    class AccountSession internal constructor(val sessionId: String)

    /** The logged-in account, as the prime dashboard reads the partner's id. */
    val userRepository: AppState
        get() = appState

    /** The navigation service (the app link store), under the name the portal reads it. */
    val fileStore: FileStore
        get() = navigationService

    /** The app link store in the form the craftsmen link handler writes plugin links through. */
    val pluginFileManager: PluginFileManager
        get() = PluginFileManager(navigationService)

    class PluginFileManager internal constructor(private val store: FileStore) {
        /** The plugin app link of [fileName] (a url) for [pluginName], or null ([FileStore.writeWithName]). */
        fun write(pluginName: String, fileName: String, linkSource: LinkSource): PluginAppLink? =
            store.writeWithName(pluginName, fileName, linkSource)
    }

    /** The login session, as the portal asks whether the user is logged in. */
    val loginStatus: SessionProvider2
        get() = authenticationService

    /** The user's e-mail address as the login page is prefilled with it. */
    val userSession: UserSession
        get() = UserSession(accountService)

    class UserSession internal constructor(private val account: LoginStep) {
        /** The account step's title: the stored prefill e-mail, which is there while no account is cached too. */
        fun getEmail(): String = account.title
    }

    /** The login session with its two checks as properties, as the craftsmen profile update reads them. */
    val session: Session
        get() = Session(authenticationService)

    class Session internal constructor(private val session: SessionProvider2) {
        val hasSession: Boolean get() = session.hasSession()
        val isLoggedIn: Boolean get() = session.isLoggedIn()

        /** Whether a session is held, as the lessons web screens ask before loading a page through their initializer. */
        fun isAuthenticated(): Boolean = session.hasSession()
    }

    /** The logged-in account, whose id keys the craftsmen plugin's per-user stores. */
    val authManager: AuthManager
        get() = AuthManager(accountService)

    class AuthManager internal constructor(private val account: LoginStep) {
        /** The logged-in user, null while no account is cached. */
        fun getAuthUser(): AuthUser? = account.current?.let { AuthUser(it.id) }
    }

    class AuthUser internal constructor(val userId: String)

    /** The authentication state as a flow (its value now, then each change). */
    val auth: Auth
        get() = Auth(authenticationService)

    class Auth internal constructor(private val session: SessionProvider2) {
        fun observe(): kotlinx.coroutines.flow.Flow<AuthState> =
            androidx.compose.runtime.snapshotFlow { session.getProfile().value }

        /** [observe] under the name the portal plugin follows the account's state with. */
        fun observeState(): kotlinx.coroutines.flow.Flow<AccountState> = observe()

        /** Whether the session is ready (the third-party web view loads without its initializer then). */
        fun isReady(): Boolean = session.isReady()

        /** The session's access token, null when logged out. */
        suspend fun fetchToken(): String? = session.fetchToken()

        /** The authentication state. */
        fun getProfile(): MutableState2<AuthState> = session.getProfile()
    }

    /** Rewrites a third-party page's url before it is loaded. */
    val urlRewriter: UrlRewriter = UrlRewriter()

    class UrlRewriter internal constructor() {
        /** The url as it is: nothing in the app rewrites third-party urls. */
        fun rewrite(url: String): String = url
    }

    /** The session's state, as the portal plugin reloads its data on it (ordinal 1, a logout). */
    val accountStateSource: Auth
        get() = auth

    /** The login state in the plugins' terms, as the craftsmen plugin restarts its work on each change. */
    val login: Login
        get() = Login(authenticationService)

    /** [navigationProvider] under the name the mover's content draws its TabRow from (current(): the selected stack). */
    val translations: NavigationProvider
        get() = navigationProvider

    /** [navigationProvider] under the name the lessons plugin's bottom bar reads its active tab from. */
    val navigationState: NavigationProvider
        get() = navigationProvider

    /** [navigationProvider] under the name the events plugin's bottom bar reads the selected stack from (state()). */
    val navigation: NavigationProvider
        get() = navigationProvider

    /** The selected navigation stack as a state the plugin's bottom navigation recomposes on. */
    val navigationProvider: NavigationProvider by lazy {
        NavigationProvider(AppServices2.getInstance().pluginStackService, applicationScope)
    }

    class NavigationProvider internal constructor(service: PluginStackService, scope: CoroutineScope4) {
        private val stack = androidx.compose.runtime.mutableStateOf(service.stackState.value)

        init {
            scope.launch { service.stackState.collect { stack.value = it } }
        }

        /** The stack selected now; it follows the core's plugin stack service. */
        fun current(): androidx.compose.runtime.State<StackType> = stack

        /** [current] as the lessons plugin's bottom bar reads it. */
        val activeTab: androidx.compose.runtime.State<StackType>
            get() = stack

        /** [current] as the events plugin's bottom bar reads it. */
        fun state(): androidx.compose.runtime.State<StackType> = stack

        /**
         * The home screen an external link's page is put above (the craftsmen plugin's profile overview, as its
         * profile links put beneath theirs); null when it cannot be created.
         */
        fun getHomeFragment(): BaseC24Fragment? =
            de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin.component().fragments().rootFragment()
    }

    class Login internal constructor(private val session: SessionProvider2) {
        val loginStateFlow: Flow3<LoginState>
            get() = session.sessionState().map { it.loginState }
    }

    companion object {
        /** The core service locator (the application's [AppServices2]). */
        val instance: AppServices2
            @JvmName("instanceValue") get() = AppServices2.Provider2.getInstance()

        fun getInstance(): AppServices2 = instance
    }

    /** The core service locator, as the account update reads it. */
    class Provider {
        companion object {
            fun getInstance(): AppServices2 = AppServices2.Provider2.getInstance()
        }
    }
}
