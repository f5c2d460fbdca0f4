package unnamed

/** kotlinx.coroutines' mutable shared flow (lost name). */
typealias LK3<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>

/** emit under its lost name. */
suspend fun <T> LK3<T>.a(value: T) = emit(value)
