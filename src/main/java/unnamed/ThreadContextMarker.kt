package unnamed

/**
 * The marker that ThreadLocalDispatchContinuation adds to its context: kotlinx's UndispatchedMarker,
 * which the tree holds as [DispatcherKey] (CoroutineContextUtils reads it under that name).
 */
internal typealias ThreadContextMarker = DispatcherKey
