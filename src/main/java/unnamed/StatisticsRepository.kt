package unnamed

/** The mover plugin's statistics repository ([MoverPluginStatisticsRepository]) under the name its module provides it. */
typealias StatisticsRepository = SuspendStateUpdater
