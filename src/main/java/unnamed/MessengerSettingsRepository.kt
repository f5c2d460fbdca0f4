package unnamed

/** The mover plugin's settings store: the graph's preference-backed settings. */
typealias MessengerSettingsRepository = NavEnforcementConfig
