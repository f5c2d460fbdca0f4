package unnamed

/**
 * The debug menu's tracking-events history view model: the tree's [StartupViewModel], which holds
 * the history's [TrackingEventsStateHolder] (lazyServices, whose clear is InitializeFunction's
 * StartupViewModel.clear reference) and the loaded list models.
 */
typealias TrackingEventsHistoryViewModel = StartupViewModel
