package unnamed

/**
 * The mover plugin's internal services: the six services of its graph, in the graph's order.
 */
class MoverPluginInternalServiceProvider internal constructor(
    val preferences: NavEnforcementConfig,
    internal val remoteConfigEnvironmentHolder: RemoteConfigEnvironmentHolder,
    val environmentSettings: EnvironmentSettings2,
    val lazyHolder: LazyHolder,
    val statisticsRepository: SuspendStateUpdater,
    val eventChannelHolder: EventChannelHolder,
) {
    /** The mover's link handlers (its navigation routes), as the messenger overview makes its tabs' pages with them (FragmentLambda). */
    val appLinkCaches: AppLinkCaches get() = AppLinkCaches

    object AppLinkCaches {
        val handlers: kotlinx.coroutines.flow.StateFlow<List<RequestCachePolicy>>
            get() = kotlinx.coroutines.flow.MutableStateFlow(de.talrato.profis.partner.plugin.mover.MoverPlugin.instance.provideNavigationRoutes())
    }

    /**
     * The module's form (RepositoryModule.provideNavigationViewModel, whose MoverPlugin2Holder is this class):
     * it hands the nav action repository as the LazyHolder6 holder, which nothing here reads.
     */
    internal constructor(
        preferences: NavEnforcementConfig,
        remoteConfigEnvironmentHolder: RemoteConfigEnvironmentHolder,
        environmentSettings: EnvironmentSettings2,
        @Suppress("UNUSED_PARAMETER") navActionRepository: LazyHolder6,
        statisticsRepository: SuspendStateUpdater,
        eventChannelHolder: EventChannelHolder,
    ) : this(preferences, remoteConfigEnvironmentHolder, environmentSettings, LazyHolder, statisticsRepository, eventChannelHolder)

    /** The inbox web view refreshes the statistics through this name. */
    val stateUpdater: SuspendStateUpdater
        get() = statisticsRepository

    /**
     * The inbox API the plugin's inbox source is built on (MoverPlugin.createInboxSource): its portal/psp/inbox
     * paths live on the current mover environment's portal base URL, as the portal's chats build the same API on
     * the portal's (ChatsRepository). Read anew on each call, so an environment switch applies.
     */
    val inboxApi: InboxApi
        get() = de.talrato.profis.partner.plugin.mover.MoverPlugin.apiService.serviceFactory.getOrCreate(
            InboxApi::class.java,
            RetrofitConfiguration(remoteConfigEnvironmentHolder.getCurrentEnvironment().portalBaseUrl),
        )

    /**
     * The current mover environment and settings, under the names the web fragments, the native tabs and
     * the prime dashboard link read them by; read anew on each call, so an environment switch applies.
     */
    val appConfig: CurrentConfigAccess
        get() = CurrentConfigAccess(remoteConfigEnvironmentHolder)
    val initialDataService: CurrentConfigAccess get() = appConfig
    val remoteConfig: CurrentConfigAccess get() = appConfig
    val overrides: CurrentConfigAccess get() = appConfig

    /** The same, as PrimeWebFragment reads it: `environment.backend().baseUrl` and `environment.routes().paths`. */
    val environment: CurrentConfigAccess get() = appConfig

    /** The mover web base URL the inbox path is resolved against, as `endpoints.environment.baseUrl`. */
    val endpoints: Endpoints get() = Endpoints(appConfig.environment())

    class Endpoints internal constructor(val environment: WebUrls)

    class CurrentConfigAccess internal constructor(private val holder: RemoteConfigEnvironmentHolder) {
        /** The current environment's web pages: its baseUrl is the environment's web base URL. */
        fun environment(): WebUrls = WebUrls(holder.getCurrentEnvironment().webBaseUrl)
        fun urls(): WebUrls = environment()
        fun backend(): WebUrls = environment()

        /** The settings' web page paths by key (screen_paths), as `routes().paths`. */
        fun routes(): InitialData = initialData()

        /** The settings' web initializer URL, as `.title` (blank: none). */
        fun currentScreen(): WebInitializer = WebInitializer(holder.getCurrentSettings().webInitializerUrl)
        fun current(): WebInitializer = currentScreen()

        /** The prime native tabs of the settings. */
        fun primeNativeTabs(): PrimeNativeTabs = PrimeNativeTabs(holder.getCurrentSettings().primeNativeTabsConfiguration)

        /** The settings' web page paths by key (screen_paths). */
        fun initialData(): InitialData = InitialData(holder.getCurrentSettings().screenPaths)
    }

    /**
     * The current mover environment as `environmentProvider.current().environment` (MessengerActionCollector
     * builds the jobs stack url on it); read anew on each call, so an environment switch applies.
     */
    val environmentProvider: EnvironmentAccess
        get() = EnvironmentAccess(remoteConfigEnvironmentHolder)

    class EnvironmentAccess internal constructor(private val holder: RemoteConfigEnvironmentHolder) {
        fun current(): CurrentEnvironment = CurrentEnvironment(holder.getCurrentEnvironment())
    }

    class CurrentEnvironment internal constructor(val environment: Environment4)

    class WebUrls internal constructor(val baseUrl: String)
    class WebInitializer internal constructor(val title: String)
    class PrimeNativeTabs internal constructor(
        val tabs: List<de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.primenativetabs.PrimeNativeTabConfiguration>,
    )
    class InitialData internal constructor(val webPaths: Map<String, String>) {
        val paths: Map<String, String> get() = webPaths
    }

    /** The plugin's bottom navigation tabs (MoverPlugin.getTabs reads their current value). */
    val navigationTabViewCollection: NavigationTabs = NavigationTabs()

    /**
     * The stacks of the mover's four bottom tabs, in BottomNavigationState's order: Kunden (JOBS), Prime (CHATS),
     * Profil (PROFILE) and Finanzen (PAYMENT).
     */
    class NavigationTabs internal constructor() {
        val tabs: kotlinx.coroutines.flow.StateFlow<List<NavigationTab>> = kotlinx.coroutines.flow.MutableStateFlow(
            listOf(StackType.JOBS, StackType.CHATS, StackType.PROFILE, StackType.PAYMENT)
        )
    }
}
