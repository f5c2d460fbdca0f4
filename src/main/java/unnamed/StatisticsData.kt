package unnamed

/** The mover statistics that SuspendStateUpdater holds: the badge counts its collector copies into the tabs ([BadgeConfig]). */
typealias StatisticsData = BadgeConfig
