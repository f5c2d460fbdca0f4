package unnamed

/**
 * The screen configuration of the debug menu's tracking-events history dialog: the debug menu's
 * own ([DebugMenuConfigurator], which shows the system UI), as the history is one of its dialogs.
 */
typealias TrackingEventsScreenConfigurer = DebugMenuConfigurator
