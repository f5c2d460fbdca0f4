package unnamed

/**
 * The screen configuration of the debug menu's app links history dialog: the debug menu's own
 * ([DebugMenuConfigurator], which shows the system UI), as for its sibling tracking-events history dialog
 * ([TrackingEventsScreenConfigurer]).
 */
typealias AppLinksHistoryScreenConfigurer = DebugMenuConfigurator
