package unnamed

/** The coroutines SharedFlow (StateFlow and MutableSharedFlow extend it). */
typealias Flow2<T> = kotlinx.coroutines.flow.SharedFlow<T>
