package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the services the home feature depends on, passed in together.
 */
public class HomeServices internal constructor(
  internal val accountService: LoginStep,
  val activationService: ActivationService,
  val activeProfileService: StateStore,
  val authenticationService: SessionProvider2,
  val bottomBadgeService: StorageBackend,
  val bottomNavigationService: BottomSheetController,
  val coreRuntimeService: DeviceEnvironment,
  val coreSharedPreferencesRepository: CoreSharedPreferencesRepository,
  val featureToggleRepository: FeatureFlagStore,
  val homeSharedPreferencesRepository: AppPreferences,
  internal val inAppUpdateService: InAppUpdateService,
  val navigationService: FileStore,
  val networkAvailabilityService: NetworkState2,
  val noInternetHeaderService: ActivityCallback,
  val pluginService: PluginServiceImpl,
  val pluginSharedPreferencesRepository: PluginSharedPreferencesRepository,
  val preferencesService: ArchiveService,
  val refreshService: SessionTokenProvider,
  val remoteConfigService: RemoteConfigService2,
  val snackbarConsumerService: SourceProvider,
  val splashScreenDoneNotificationService: ValueProvider4,
  val splashScreenStartService: ItemActionListener,
  val topNavigationService: CommandProvider,
  val transactionSupportService: FragmentTransactionHelper,
  val urlService: CredentialSource,
) {
  /** The home shared preferences (consent and push permission state) under the splash screen's name. */
  val appPreferences: AppPreferences get() = homeSharedPreferencesRepository

  /** The same preferences under the name the consent screen's save sets hasSavedConsentTypes through. */
  val settings: AppPreferences get() = homeSharedPreferencesRepository

  /** Told once the consent choice is saved: opens the screen's success URI through the navigation. */
  val consentReporter: ConsentReporter get() = ConsentReporter(navigationService)

  class ConsentReporter(private val store: FileStore) {
    fun report(successUri: String) = store.navigate(successUri)
  }

  /** The preferences service, under the short name the preferences provider checks. */
  val preferences: ArchiveService get() = preferencesService

  /**
   * Whether the device is online now (the network availability service's current value), the same check as
   * [AppServices.featureFlags]: a failed services load shows its error message only while it is on.
   */
  val featureFlags: AppServices.Connectivity get() = AppServices.Connectivity(networkAvailabilityService)

  /** [featureFlags] under the name the portal's chat list reads it by (a failed load shows its error only while on). */
  val errorFlag: AppServices.Connectivity get() = featureFlags

  /**
   * Whether the home data must be reloaded (false until something asks): the main activity reloads on true and clears
   * it, and the portal clears it before its own refresh.
   */
  val dataReloadFlag: ReloadFlag = ReloadFlag()

  fun observeReloadNeeded(): Flow<Boolean> = dataReloadFlag.state

  fun clearReloadNeeded() = dataReloadFlag.set(false)

  class ReloadFlag {
    internal val state = MutableStateFlow(false)

    fun set(value: Boolean) {
      state.value = value
    }
  }

  /** The feature toggles, under the name the main activity reads them. */
  val featureToggleService: FeatureFlagStore get() = featureToggleRepository

  /** The force update check of the in-app update service, as the splash screen asks it. */
  internal val forceUpdate: ForceUpdate get() = ForceUpdate(inAppUpdateService)

  /** The active profile's feature area, as the splash screen reads its start URL. */
  val featureAreas: FeatureAreas get() = FeatureAreas(activeProfileService)

  /** Told when the splash screen hands over to the app: marks the splash screen done. */
  val splashExitHandler: SplashExitHandler get() = SplashExitHandler(splashScreenDoneNotificationService)

  /** The authentication service, as the register link asks it whether unified login is on (AppLinkFactory asks the same). */
  val loginSettings: SessionProvider2 get() = authenticationService

  /** The bottom badge service under its type's name (CountBadgeCollector reads its badge count). */
  val storageBackend: StorageBackend get() = bottomBadgeService

  /** The active profile service under its type's name (HomeServicesPanel stores the chosen feature area in it). */
  val stateStore: StateStore get() = activeProfileService

  /** The active profile service (the store of the active feature area), as the feature-area collector (ServicesFlowCollector) reads it. */
  val homeServices: StateStore get() = activeProfileService

  /** Told when the splash screen fragment has left: ends the first launch. */
  val splashScreenCallback: SplashScreenCallback get() = SplashScreenCallback(splashScreenStartService)

  /** The selected environment (the remote config service's), as the portal URIs and privacy settings read its base URL. */
  val environment: AppServices2.Environments get() = AppServices2.Environments(remoteConfigService)

  val configuration: AppServices2.Environments get() = environment

  /** The system window insets, as the portal screen's status bar spacer reads them. */
  val insetsService: InsetsService get() = InsetsService

  object InsetsService {
    /** The status bar's insets (compose foundation's WindowInsets.statusBars). */
    val statusBarInsets: WindowInsets
      @Composable get() = WindowInsets.statusBars
  }

  internal class ForceUpdate(private val service: InAppUpdateService) {
    /** True when the installed version is blocked for its install source, so the app must be updated first. */
    fun isRequired(): Boolean = service.isReady
  }

  class FeatureAreas(private val store: StateStore) {
    /** The active area, or null when no plugin's area is active. */
    fun featureArea(): Area? = store.state?.takeIf { it.key != null }?.let(::Area)

    /** [featureArea] under the name the chats overview reads the current entry by. */
    fun currentAccount(): Area? = featureArea()

    /** A feature area; its url is the key of the plugin that serves it, as the stack URLs take it. */
    class Area(val area: FeatureArea) {
      val url: String? get() = area.key

      /** [url] as the selected host's name. */
      val host: String? get() = area.key

      /** [url] as the chats overview's back press names the plugin. */
      val id: String? get() = area.key
    }
  }

  class SplashExitHandler(private val service: ValueProvider4) {
    fun onSplashExit() = service.dismiss()
  }

  /** Told when a dialog (the message of the day) shows: the splash overlay must not cover it, so it marks the splash done. */
  val dialogTracker: DialogTracker get() = DialogTracker(splashScreenDoneNotificationService)

  class DialogTracker(private val service: ValueProvider4) {
    fun onDialogShown() = service.dismiss()
  }

  /** Told when the portal has reloaded its jobs: fetches the bottom navigation's badge counts again. */
  val jobsRefresher: JobsRefresher get() = JobsRefresher(bottomBadgeService)

  class JobsRefresher(private val service: StorageBackend) {
    suspend fun refresh() {
      service.fetch()
    }
  }

  class SplashScreenCallback(private val service: ItemActionListener) {
    fun onSplashScreenLeft() = service.stop()
  }

  /** The core navigation under the name the deep link handlers open URLs with. */
  val navigator: AppServices.LinkResolver get() = AppServices.LinkResolver(navigationService)

  /** The plugins, with the one whose screen resumed last (its id is the active plugin the screens publish). */
  val pluginRepository: PluginRepository get() = PluginRepository(pluginService)

  /** [pluginRepository] under the name the email reconfirm link reads the current plugin by. */
  val pluginManager: PluginRepository get() = pluginRepository

  class PluginRepository(private val plugins: PluginServiceImpl) {
    fun currentPlugin(): Plugin? =
      (requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider).pluginServices
        .internalState.activePlugin.value?.let(plugins::getPlugin)
  }

  /** The screen shown now, as the main screen reads it on start and after each route the navigation opens. */
  val screenRepository: ScreenRepository get() = ScreenRepository

  object ScreenRepository {
    /**
     * The screen that resumed last, its route the plugin id it published; null before any screen resumed. A portal
     * screen belongs to the selected portal's plugin, as the portal screen (ResumedActivityLauncher) resolves it.
     */
    fun currentScreen(): CurrentScreen? =
      (requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider).pluginServices
        .internalState.activePlugin.value
        ?.let { if (it == "plugin.portal") Provider.getInstance().activeProfileService.getActiveProfile()?.key ?: it else it }
        ?.let(::CurrentScreen)
  }

  /** A shown screen; [route] is the id of the plugin it belongs to (HomeComponent's screens find its content by it). */
  class CurrentScreen(val route: String?)

  /** The tracking consent the user gave, as the consent screens read and save it (the plugins' shared preferences keep it). */
  val consentStore: ConsentStore get() = ConsentStore(pluginSharedPreferencesRepository)

  class ConsentStore(private val preferences: PluginSharedPreferencesRepository) {
    var consentTypes: Set<EventCategory>
      get() = preferences.trackingConsent
      set(value) {
        preferences.trackingConsent = value
      }

    fun acceptedCategories(): Set<EventCategory> = consentTypes
  }

  /** The tracking consent as the privacy settings' success screen reads it: tracker() is true once consent was given before. */
  val analyticsProvider: AnalyticsProvider get() = AnalyticsProvider(consentStore)

  class AnalyticsProvider internal constructor(private val store: ConsentStore) {
    fun tracker(): Boolean = store.acceptedCategories().isNotEmpty()
  }

  /** The session's current account, and the active plugin's area as its current partner (the portal screens' links). */
  val partnerRepository: AccountStore get() = AccountStore(accountService)

  /**
   * The active plugin's area ([featureAreas]) under the name the chats overview reads it by: its back press builds the
   * jobs tab's link on the current entry's id, a plugin's key, as the start builds its first link on the area's (the
   * logged-in account, read from its database on the main thread, crashed there, and its id is no plugin's).
   */
  val accountStore: FeatureAreas get() = featureAreas

  /**
   * The account the core holds in memory (the account cache's state, [LoginStep.default]): its callers, the payment
   * links' handlers, run on the main thread, where the cache's table is not read.
   */
  class AccountStore internal constructor(private val service: LoginStep) {
    /** The active plugin's area ([featureAreas]): the maintenance screen's and payment center's back open its jobs tab. */
    fun currentPartner(): FeatureAreas.Area? = HomeServices.get().featureAreas.featureArea()

    /** Null until an account is cached. */
    fun currentAccount(): CustomerInfo? = service.default

    fun current(): CustomerInfo? = service.default
  }

  /** [partnerRepository] under the name the payment account link reads the session's account by. */
  val sessionStore: AccountStore get() = partnerRepository

  /** [partnerRepository] under the name the payment settings link reads the current account by. */
  val accountManager: AccountStore get() = partnerRepository

  /** Forces the home data to reload: marks [dataReloadFlag], which the home screens observe. */
  val syncManager: SyncManager get() = SyncManager(dataReloadFlag)

  class SyncManager internal constructor(private val flag: ReloadFlag) {
    fun forceRefresh() = flag.set(true)

    /** The profiles page's cache drop: the same forced reload of the home data. */
    fun invalidateCacheImmediate() = forceRefresh()
  }

  /** [syncManager] under the name the profiles overview reads it by. */
  val distributionRepository: SyncManager get() = syncManager

  /** The active profile's area as the selected host (selectedHost()?.host, the area's key). */
  val hostRepository: HostRepository get() = HostRepository(activeProfileService)

  class HostRepository internal constructor(private val store: StateStore) {
    fun selectedHost(): FeatureAreas.Area? = FeatureAreas(store).featureArea()
  }

  /** The active profile's service (its feature area, whose url the welcome screen opens). */
  val serviceStore: ServiceStore get() = ServiceStore(activeProfileService)

  class ServiceStore internal constructor(private val store: StateStore) {
    fun current(): FeatureAreas.Area? = FeatureAreas(store).featureArea()
  }

  /** The portal plugin's services, as the set-password link asks whether it can open the page inside the portal. */
  val portal: Portal get() = Portal

  object Portal {
    /** Whether the portal plugin has been prepared (its services are there). */
    fun isAvailable(): Boolean = de.talrato.profis.partner.plugin.portal.PortalPlugin.activePlugin() != null
  }

  /** The active profile, whose service name (its feature area's key) the portal's tab URLs are built with. */
  val profile: Profile get() = Profile(activeProfileService)

  class Profile internal constructor(private val store: StateStore) {
    fun current(): ActiveProfile? = FeatureAreas(store).featureArea()?.let { ActiveProfile(it.area) }
  }

  class ActiveProfile internal constructor(val area: FeatureArea) {
    val serviceName: String? get() = area.key
  }

  /** [environment] under the names the portal's web fragments read it by (current()/currentEnvironment().baseUrl()). */
  val environments: AppServices2.Environments get() = environment

  val environmentRepository: AppServices2.Environments get() = environment

  /** [environment] as the unified login reads the jobs page's base URL (urls.current().baseUrl()). */
  val urls: AppServices2.Environments get() = environment

  /** The current configuration as the cookie consent banner reads it (config.environment.baseUrl). */
  val config: Config get() = Config(environment)

  class Config internal constructor(private val environments: AppServices2.Environments) {
    /** The current environment (its baseUrl is the web base URL). */
    val environment: Environment get() = environments.current()
  }

  /** The current environment as the debug menu's portal buttons read it (hostSettings.current().basePath()). */
  val hostSettings: HostSettings get() = HostSettings(environment)

  class HostSettings internal constructor(private val environments: AppServices2.Environments) {
    fun current(): Host = Host(environments.current())
  }

  class Host internal constructor(private val environment: Environment) {
    /** The environment's web base URL, ending with "/". */
    fun basePath(): String = environment.baseUrl()
  }

  /** The remote config's static assets as the inbox tutorial reads its images (remoteContent.current().images[key]). */
  val remoteContent: RemoteContent get() = RemoteContent(environment)

  /** [remoteContent] as the inbox tutorial screen reads the same urls (configService.getConfig().imageUrls[key]). */
  val configService: RemoteContent get() = remoteContent

  /** [remoteContent] as the inbox tutorial's video page reads its file path (remoteAssets.remoteContent().strings[key]). */
  val remoteAssets: RemoteContent get() = remoteContent

  /** [remoteContent] as the welcome pager reads its images (assetConfig.current().imageUrls[key]). */
  val assetConfig: RemoteContent get() = remoteContent

  class RemoteContent internal constructor(private val environments: AppServices2.Environments) {
    /** The assets of the current settings, read afresh on each call. */
    fun current(): Assets = Assets(environments.getSettings().staticAssets)

    /** [current] under the name the inbox tutorial screen calls it by. */
    fun getConfig(): Assets = current()

    /** [current] under the name the inbox tutorial's video page calls it by. */
    fun remoteContent(): Assets = current()
  }

  /** The static asset urls by key (EnvironmentSettings.staticAssets, "static_assets"). */
  class Assets internal constructor(val images: Map<String, String>) {
    /** [images] under the name the inbox tutorial screen reads. */
    val imageUrls: Map<String, String> get() = images

    /** [images] under the name the inbox tutorial's video page reads (the same static_assets map). */
    val strings: Map<String, String> get() = images
  }

  /** Whether the portal's tutorials may open (the payment center's); each still opens once only (its seen flag). */
  val tutorialConfig: TutorialConfig get() = TutorialConfig

  object TutorialConfig {
    /** No setting in the tree turns tutorials off, so they are always enabled. */
    fun isEnabled(): Boolean = true
  }

  /** The configured web base URL (the current environment's), read as urlConfig.provide().provide(). */
  val urlConfig: UrlConfig get() = UrlConfig(environment)

  class UrlConfig internal constructor(private val environments: AppServices2.Environments) {
    fun provide(): WebBaseUrl = WebBaseUrl(environments)
  }

  class WebBaseUrl internal constructor(private val environments: AppServices2.Environments) {
    /** The current environment's web base URL, ending with "/". */
    fun provide(): String = environments.current().webBaseUrl
  }

  /** The navigation waiting for the login to finish, as the unified login reads it (pendingNavigation()?.url). */
  val navigationServices: NavigationServices get() = NavigationServices

  object NavigationServices {
    /**
     * The link to open once logged in. The core keeps none across the login (a login-wrapped link travels in the
     * login page's "deeplink" query parameter instead, AppLinkFactory), so there is none pending.
     */
    fun pendingNavigation(): PendingNavigation? = null
  }

  class PendingNavigation(val url: String?)

  /** The blocker's account reload (its refresh loop calls refresh() while the blocker is shown). */
  val blockerService: BlockerService get() = BlockerService(accountService)

  class BlockerService internal constructor(private val service: LoginStep) {
    /** Drops the cached account and loads it again; the blocker view model sees the new account state. */
    suspend fun refresh() {
      service.invalidate()
      service.await()
    }
  }

  /** The current account's area as the blocker's inbox redirect reads it: value?.url, null while none is active. */
  val accountState: AccountState get() = AccountState(activeProfileService)

  class AccountState internal constructor(private val store: StateStore) {
    val value: FeatureAreas.Area? get() = FeatureAreas(store).featureArea()
  }

  /** The active profile's feature area as the document sync reads the current product code (getCurrentProductCode()). */
  val productCodeProvider: ProductCodeProvider get() = ProductCodeProvider(activeProfileService)

  class ProductCodeProvider internal constructor(private val store: StateStore) {
    /** The active feature area (BadgeCountViewModel reads the same state as its product), null when none is active. */
    fun getCurrentProductCode(): FeatureArea? = store.state
  }

  /** The home's own repository (the home shared preferences) behind a provider, as the DI lookups read it. */
  val repository: javax.inject.Provider<AppPreferences> get() = javax.inject.Provider { homeSharedPreferencesRepository }

  public companion object {
    /** The application's home services; throws before the application has built them. */
    @JvmStatic
    public fun get(): HomeServices = Provider2.instance
  }

  /** [Provider2] in the getter form of the portal screen's calls. */
  public object Provider {
    @JvmStatic
    public fun getInstance(): HomeServices = Provider2.instance
  }

  public object Provider2 {
    /**
     * Each read calls provide() again. A null application throws IllegalArgumentException, and an
     * application that is not a CoreHomeServicesProvider fails the cast.
     */
    public val instance: HomeServices
      get() = ((ApplicationHolder.getApplication() ?: throw IllegalArgumentException("Required value was null.")) as CoreHomeServicesProvider).provide()
  }
}
