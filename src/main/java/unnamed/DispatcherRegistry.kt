package unnamed

/** The shared dispatchers ([DispatcherHolder]), under the name RefreshViewModel reads them by. */
typealias DispatcherRegistry = DispatcherHolder
