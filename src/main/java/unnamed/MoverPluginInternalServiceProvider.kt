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
}
