package unnamed

/**
 * The mover plugin's internal services: the six services of its graph, in the graph's order.
 */
class MoverPluginInternalServiceProvider internal constructor(
    val preferences: NavEnforcementConfig,
    internal val remoteConfigEnvironmentHolder: RemoteConfigEnvironmentHolder,
    val environmentSettings: EnvironmentSettings,
    val lazyHolder: LazyHolder,
    val statisticsRepository: SuspendStateUpdater,
    val eventChannelHolder: EventChannelHolder,
) {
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
