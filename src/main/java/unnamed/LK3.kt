package unnamed

/** kotlinx.coroutines' mutable shared flow (lost name). */
typealias LK3<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
