package unnamed

/** The mover plugin's inbox repository is the graph's tile cache. */
typealias MoverPluginInboxRepository = TileCacheManager
