package unnamed

/**
 * The services the application hands to the plugins through the plugin API
 * ([CorePluginServicesProvider.getUiState]); built by [AppServiceFactory.createAppServices].
 */
class CorePluginServices internal constructor(
    internal val accountService: LoginStep,
    val accountSettingsService: DismissibleItem,
    val activationService: ActivationService,
    val activeProfileService: StateStore,
    val appActivationService: AppActivationService,
    val appDataService: TemplateSource,
    val appRatingService: DialogFragmentFactory,
    val appSettings: ToggleState,
    val authenticationService: SessionProvider2,
    val bottomNavigationService: BottomSheetController,
    val coreRuntimeService: DeviceEnvironment,
    val applicationScope: CoroutineScopeOwner,
    val debugMenuItemProvider: DebugMenuItemProvider,
    val navigationIntentFactoryService: RequestFactory,
    val navigationService: FileStore,
    val networkAvailabilityService: NetworkState2,
    val pluginService: PluginServiceImpl,
    val sharedPreferencesRepository: PluginSharedPreferencesRepository,
    val pluginsInfoService: KeyedItemsSource,
    val preferencesService: ArchiveService,
    val profileIconService: ProfileIconService,
    val remoteConfigService: RemoteConfigService2,
    val restService: ServiceFactory,
    val snackbarService: SnackbarService,
    val topNavigationService: CommandProvider,
    val transactionSupportService: FragmentTransactionHelper,
    val urlService: CredentialSource,
    val webViewService: WebNavigationHandler,
) {
    /** The top navigation (toolbar) service, under the name the screens' bases read. */
    val toolbarController: CommandProvider
        get() = topNavigationService

    /** The core services' initialization (InitializeCoreServicesAction): ServicesInitializer in the application scope. */
    val initializer: CoreServicesInitializer
        get() = CoreServicesInitializer(applicationScope)

    /** The service the debug reset (ServiceProviderFactory2, kind 0) resets: the account service (its only resettable one). */
    val resettable: LoginStep
        get() = accountService

    /** The debug menu item provider, under the name the debug settings screen reads its entries by. */
    val debugMenuHandler: DebugMenuItemProvider
        get() = debugMenuItemProvider

    /** The account settings service, under the name the account settings screen reads its initial state by. */
    val accountSettings: DismissibleItem
        get() = accountSettingsService

    /** The web-view service under the web fragment's name (WebViewNavigationHandler = WebNavigationHandler). */
    val webViewNavigationHandlerProvider: WebNavigationHandler
        get() = webViewService

    /** Whether dark mode is on: the application's current night mode, as PartnerApplication reads it. */
    val darkMode: DarkMode
        get() = DarkMode(requireNotNull(ApplicationHolder.application))

    /** The secure screen setting (no screenshots), kept by the plugins' shared preferences. */
    val screenSecurity: ScreenSecurity
        get() = ScreenSecurity(sharedPreferencesRepository)

    /** The secure screen setting, under the name the dialogs read. */
    val screenProtection: ScreenSecurity
        get() = screenSecurity

    /** The core logging switch, under the name the cookie log reads. */
    val loggingSettings: DeviceEnvironment
        get() = coreRuntimeService

    /** The cookie logging switch, kept by the plugins' shared preferences. */
    val cookieSettings: CookieSettings
        get() = CookieSettings(sharedPreferencesRepository)

    /** The urls of the "add services" links that were handed on (PluginActionRunner adds each), kept in memory. */
    val urlStore: MutableSet<String> = mutableSetOf()

    /** The app's version info (WebViewBridge reads current()). */
    val appInfo: AppVersionProvider
        get() = AppVersionProvider

    /**
     * Whether the app's own (core) environment is production (PluginStatusKt's isServiceReady / servicesLazy): the
     * mover then stays on production too, as its environment switch allows no test environment under a production
     * app (EnvironmentSwitchListener); the remote config service's answer ([PortalSettingsProvider.isEnabled]).
     */
    val readyState: ReadyState
        get() = ReadyState(remoteConfigService.isEnabled)

    /** A readiness answer, as [readyState] gives it. */
    class ReadyState internal constructor(private val ready: Boolean) {
        fun isReady(): Boolean = ready
    }

    class CookieSettings internal constructor(private val preferences: PluginSharedPreferencesRepository) {
        fun isCookieLoggingEnabled(): Boolean = preferences.isCookieLoggingEnabled
    }

    /** The app's look as the activities read it: dark theme, and the debug gesture detection (a debuggable build). */
    val appearance: Appearance
        get() = Appearance(darkMode, coreRuntimeService)

    class Appearance internal constructor(private val darkMode: DarkMode, private val runtime: DeviceEnvironment) {
        fun isDarkTheme(): Boolean = darkMode.isEnabled()

        fun isGestureDetectionEnabled(): Boolean = runtime.isEnabled()
    }

    /** The secure window setting, under the names BaseActivity ([ScreenSecurity.isActive]) and the sheets read. */
    val windowModeFeature: ScreenSecurity
        get() = screenSecurity

    val windowFlags: ScreenSecurity
        get() = screenSecurity

    /** The bottom navigation service, under the name BaseActivity reads (isVisible()/isEnabled()). */
    val bottomNavigation: BottomNavigation
        get() = BottomNavigation(bottomNavigationService)

    /** Members, so that no other isEnabled() extension in scope competes with them. */
    class BottomNavigation internal constructor(private val service: BottomSheetController) {
        /** Whether the bar shows (the service's peek flag, as BottomSheetController.isVisible() reads it). */
        fun isVisible(): androidx.compose.runtime.MutableState<Boolean> = service.peek

        /** Whether the bar takes clicks (the service's expand flag, as BottomSheetController.isEnabled() reads it). */
        fun isEnabled(): androidx.compose.runtime.MutableState<Boolean> = service.expand
    }

    /** The navigation bars a screen shows: the bottom navigation bar and the system navigation bar's spacer. */
    val navigation: Navigation by lazy { Navigation(bottomNavigationService.isVisible()) }

    class Navigation internal constructor(
        val isVisible: androidx.compose.runtime.MutableState<Boolean>,
        val isNavBarVisible: androidx.compose.runtime.MutableState<Boolean> =
            androidx.compose.runtime.mutableStateOf(true),
    )

    /** State the screens publish: the label of the plugin whose screen resumed last. */
    val internalState: InternalState = InternalState()

    class InternalState internal constructor() {
        val activePlugin: kotlinx.coroutines.flow.MutableStateFlow<String?> =
            kotlinx.coroutines.flow.MutableStateFlow(null)
    }

    /** The plugin id of the screen shown last ([InternalState.activePlugin]), as a plugin's app link sets it (PendingValueLambda). */
    fun pluginIdFlow(): kotlinx.coroutines.flow.MutableStateFlow<String?> = internalState.activePlugin

    /** The screen state of the screen shown last (MediaGalleryActivity publishes its configuration's). */
    val screenStateHolder: ScreenStates = ScreenStates()

    class ScreenStates internal constructor() {
        val state: kotlinx.coroutines.flow.MutableStateFlow<Any?> =
            kotlinx.coroutines.flow.MutableStateFlow(null)
    }

    /** The registered plugins by id (the plugins-info service), under the name the tab URLs read. */
    val pluginRegistry: PluginsInfo
        get() = PluginsInfo(pluginsInfoService)

    class PluginsInfo internal constructor(private val source: KeyedItemsSource) {
        /** The plugin registered under [pluginId], null when there is none. */
        fun find(pluginId: String): PluginEntry? = source.getItemsByKey()[pluginId]
    }

    /** The remote settings' terms and imprint links, under the name the account settings read. */
    val appDataRepository: AppDataRepository
        get() = AppDataRepository(remoteConfigService)

    class AppDataRepository internal constructor(private val remoteConfig: RemoteConfigService2) {
        fun getAppData(): AppData = remoteConfig.handler.urls.let { AppData(Links(it.termsAndConditionsUrl, it.imprintUrl)) }
    }

    class AppData(val links: Links)

    class Links(val termsUrl: String, val imprintUrl: String)

    /** The signed-in account, under the name the account settings read. */
    val userRepository: UserAccount
        get() = UserAccount(accountService)

    class UserAccount internal constructor(private val account: LoginStep) {
        /** The signed-in account's e-mail address, null when no one is signed in. */
        fun getUserMail(): String? = account.label.ifEmpty { null } // the stored logged-in e-mail; current reads the database, which Room refuses on the main thread
    }

    /** The current remote settings (contact section ...), under the name the contact dialog reads. */
    val settings: Settings
        get() = Settings(remoteConfigService)

    class Settings internal constructor(private val remoteConfig: RemoteConfigService2) {
        fun current(): CurrentSettings = CurrentSettings(remoteConfig.handler)
    }

    class CurrentSettings internal constructor(private val settings: EnvironmentSettings) {
        val contact: ContactData
            get() = settings.contactConfiguration
    }

    /**
     * The contact dialog's entries by plugin id ("plugin.<name>"): one per registered plugin, headed by its area's
     * name as the notifications and the profile switch show it ([FeatureArea.label]; the plugin's name for a plugin
     * without an area), with the remote settings' contact phone (displayed / dialled) and mail.
     */
    val components: Components
        get() = Components(pluginsInfoService, remoteConfigService)

    class Components internal constructor(
        private val plugins: KeyedItemsSource,
        private val remoteConfig: RemoteConfigService2,
    ) {
        fun getAll(): Map<String, ComponentUiState> {
            val contact = remoteConfig.handler.contactConfiguration
            return plugins.getItemsByKey().mapValues { (id, plugin) ->
                ComponentUiState(
                    title = FeatureArea.all.firstOrNull { it.key == id }?.label ?: plugin.pluginName,
                    subtitle = contact.phoneDisplayed,
                    additionalText1 = contact.phoneCallable,
                    additionalText2 = contact.mail,
                )
            }
        }
    }

    /** The signed-in user (the account service's current value), as the contact dialog reads its plugins. */
    val session: UserSession
        get() = UserSession(accountService)

    class UserSession internal constructor(private val account: LoginStep) {
        fun currentUser(): CustomerInfo? = account.current
    }

    /** Where the web pages' cookies live: the web base URL ([CredentialSource.baseUrl]), as the cookie clearing logs it. */
    val cookieDomain: CookieDomain
        get() = CookieDomain(urlService.baseUrl())

    class CookieDomain(val domain: String)

    /** The active network's state now (connected, validated ...), as the web fragment checks it before loading. */
    internal val networkState: NetworkState
        get() = NetworkStateTracker.getActiveNetworkState(
            requireNotNull(requireNotNull(ApplicationHolder.application).getSystemService(android.net.ConnectivityManager::class.java)),
        )

    /** The tracking consent the user gave (kept by the plugins' shared preferences), as analytics reads it. */
    val consent: Consent
        get() = Consent(sharedPreferencesRepository)

    class Consent internal constructor(private val preferences: PluginSharedPreferencesRepository) {
        fun getConsentEntries(): Set<EventCategory> = preferences.trackingConsent
    }

    /** The application scope, under the name the analytics tracker reads. */
    val appScope: CoroutineScopeOwner
        get() = applicationScope

    /** The application scope, under the name the build-info tap counter launches its reset in. */
    val coroutineScope: CoroutineScopeOwner
        get() = applicationScope

    /** Where the screen and tracking event histories are kept (the plugins' shared preferences). */
    val trackingHistory: PluginSharedPreferencesRepository
        get() = sharedPreferencesRepository

    /** The debug menu's switches: the tracking history (shown by the debug menu) is kept in a debuggable build. */
    val debugSettings: DebugSettings
        get() = DebugSettings(coreRuntimeService)

    class DebugSettings internal constructor(private val runtime: DeviceEnvironment) {
        fun isTrackingHistoryEnabled(): Boolean = runtime.isEnabled()

        /** The consent cookie then also goes to the test domain (the same core runtime switch). */
        fun enableTestRepositories(): Boolean = runtime.isEnabled()
    }

    /** The snackbar service, under the name the share action shows its notice by (onNavigate). */
    val messenger: SnackbarService
        get() = snackbarService

    /** The fragment transaction service, under the name the file viewer reads. */
    val fragmentTransactions: FragmentTransactionHelper
        get() = transactionSupportService

    /** Whether the test environments are on (the core runtime switch, as the remote config start reads it). */
    val testApiSettings: DebugSettings
        get() = debugSettings

    /** The authentication service (access token, session), under the name the web initializer reads. */
    val sessionProvider: SessionProvider2
        get() = authenticationService

    /** The navigation service (the link store: register/unregister ...), under the name of its type. */
    val fileStore: FileStore
        get() = navigationService

    /** The navigation service, which fires a deep link's success/cancel URI (navigate(url)). */
    val deepLinkNavigator: FileStore
        get() = navigationService

    /** Opens a link through the navigation service (navigate(url)), as the settings' "add services" entry does. */
    val linkOpener: LinkOpener
        get() = LinkOpener(navigationService)

    class LinkOpener internal constructor(private val navigationService: FileStore) {
        fun open(url: String) = navigationService.navigate(url)

        /** [open] under the name the account settings' referrer link is opened by (SetReferrerUrlAction). */
        fun openUrl(url: String) = open(url)
    }

    /** [linkOpener] under the name SetReferrerUrlAction opens a setting's url through (as AppServices.urlHandler). */
    val urlHandler: LinkOpener
        get() = linkOpener

    /** [linkOpener] under the name the settings link (SettingsNavigationProvider) opens its URL with (openUrl). */
    val navigator: LinkOpener
        get() = linkOpener

    /**
     * The plugin whose screen resumed last, as the settings link reads its base URL (localCache.current()?.baseUrl()),
     * the same plugin the settings deep link takes (HomeServices.pluginRepository.currentPlugin()).
     */
    val localCache: CurrentPluginCache
        get() = CurrentPluginCache(pluginService)

    class CurrentPluginCache internal constructor(private val plugins: PluginServiceImpl) {
        fun current(): Plugin? = HomeServices.PluginRepository(plugins).currentPlugin()
    }

    /**
     * The link handlers a target's key is dispatched to (DeferredAction kind 1: `handlers.dispatch(target.key)`):
     * the key is fired as an app link through the navigation service, as the portal's Navigator.dispatch does.
     */
    val handlers: LinkHandlers
        get() = LinkHandlers(navigationService)

    class LinkHandlers internal constructor(private val store: FileStore) {
        fun dispatch(key: String) = store.navigate(key)
    }

    /** Opens the pages of another profile than the active one, as the web fragment hands them on. */
    val pluginManager: PluginManager
        get() = PluginManager(navigationService)

    class PluginManager internal constructor(private val navigationService: FileStore) {
        /**
         * Fires [url] (whose active_profile names another profile) as an app link through the navigation service:
         * the app link's active profile is switched to before its page opens (ServiceStartupDispatcher).
         */
        fun handleProfileSwitch(url: String) = navigationService.navigate(url)
    }

    /** The feature area store (StateStore.updateState(area, updateRemote)), under the name the plugin setup reads. */
    val featureStates: StateStore
        get() = activeProfileService

    /** The plugin events the plugin setup publishes its trigger's key on. */
    val pluginEvents: PluginEvents = PluginEvents()

    /** The developer features (a debuggable build), under the name the account settings read. */
    val developerSettings: DeviceEnvironment
        get() = coreRuntimeService

    /** The snackbar service under the listener name the file download reads (onNavigate shows a notice). */
    val uiEventListener: UiEventListener
        get() = snackbarService

    /** Opens downloaded files through the web-view service's viewers (LoadingDialogLauncher). */
    val fileHandler: FileHandler
        get() = FileHandler(webViewService)

    class FileHandler internal constructor(private val webViewService: WebNavigationHandler) {
        /** Plain text viewer (the service's download viewer). */
        fun openCsv(uri: android.net.Uri) = webViewService.onDownloadUri(uri)

        /** Spreadsheet viewer app (the service's external viewer). */
        fun openSpreadsheet(uri: android.net.Uri) = webViewService.onExternalUri(uri)

        /** The in-app PDF viewer. */
        fun openPdf(uri: android.net.Uri) = webViewService.onOpenUri(uri)
    }

    class DarkMode internal constructor(private val context: android.content.Context) {
        fun isEnabled(): Boolean =
            (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    class ScreenSecurity internal constructor(private val preferences: PluginSharedPreferencesRepository) {
        fun isEnabled(): Boolean = preferences.isSecureScreenEnabled

        fun isActive(): Boolean = isEnabled()
    }

    /** The core's stored OAuth token (AuthenticationService's token store), as the screen events read its access token. */
    val tokenStore: TokenStore
        get() = TokenStore(AuthenticationService.tokenStore)

    class TokenStore internal constructor(private val store: AuthenticationService.TokenStore) {
        /** The stored token's access token, null when none is stored. */
        fun currentToken(): AccessToken? = store.currentToken?.let { AccessToken(it.accessToken) }
    }

    class AccessToken(val value: String)

    /** The plugin activation tracker (once a day per plugin), under the name C24Plugin reads. */
    val tokenService: AppActivationService
        get() = appActivationService

    /**
     * Whether this build carries the demo (PluginListProvider then loads the demo plugins): the build's demo resource
     * switch (R.bool.demo_notifications_enabled), by which the messaging service also hands pushes to the demo's service.
     */
    val demoFlag: DemoFlag
        get() = DemoFlag

    object DemoFlag {
        fun isEnabled(): Boolean = ResourceProvider.getBoolean(2131034114)
    }

    /** The application's own information and texts (C24Plugin's default pluginName, getLocalizedName). */
    val configuration: Configuration
        get() = Configuration(requireNotNull(ApplicationHolder.application), pluginsInfoService)

    class Configuration internal constructor(
        private val context: android.content.Context,
        private val pluginsInfoService: KeyedItemsSource,
    ) {
        fun appInfo(): AppInfo = AppInfo(context.applicationInfo.loadLabel(context.packageManager).toString())

        /** The registered plugins' names by plugin id. */
        fun localization(): Localization =
            Localization(Texts(pluginsInfoService.getItemsByKey().mapValues { it.value.pluginName }))
    }

    class AppInfo(private val name: String) {
        fun name(): String = name
    }

    /**
     * Whether the web views may proceed past a TLS certificate error (PluginWebViewClient). No setting
     * of the services allows it, so a TLS error is never ignored: the web view cancels the load.
     */
    val sslErrorPolicy: SslErrorPolicy
        get() = SslErrorPolicy

    object SslErrorPolicy {
        fun isBypassAllowed(): Boolean = false
    }

    /** The remote settings, as the web toolbar reads the help center's address (getConfig().web.title). */
    val remoteConfig: RemoteConfig
        get() = RemoteConfig(remoteConfigService)

    class RemoteConfig internal constructor(private val service: RemoteConfigService2) {
        fun getConfig(): Config = Config(service.handler.urls)
    }

    class Config internal constructor(private val urls: Urls) {
        val web: Web
            get() = Web(urls.helpCenterUrl)
    }

    /** [title]: the help center's URL, whose pages the web toolbar gives its custom content. */
    class Web(val title: String)

    class Localization(val texts: Texts)

    class Texts(val pluginNames: Map<String, String>)

    companion object {
        /** The application's plugin services; throws before the application has built them. */
        @JvmStatic
        fun getInstance(): CorePluginServices =
            (requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider).getUiState()

        @JvmStatic
        fun current(): CorePluginServices = getInstance()

        @JvmStatic
        fun get(): CorePluginServices = getInstance()
    }
}

typealias CorePluginServicesImpl = CorePluginServices

/** The root URL a plugin's web stacks are built on, under the name [CorePluginServices.pluginRegistry]'s callers read. */
val PluginEntry.url: String? get() = rootUrl
