package unnamed

/** The lessons plugin's router is the graph's bottom bar view model. */
internal typealias PluginRouter = BottomBarViewModel
