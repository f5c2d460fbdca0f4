package unnamed

/** The mover plugin's statistics repository is the graph's statistics updater. */
typealias MoverPluginStatisticsRepository = SuspendStateUpdater

suspend fun MoverPluginStatisticsRepository.updateStatistics(): Result<Unit> = updateInBackground()
