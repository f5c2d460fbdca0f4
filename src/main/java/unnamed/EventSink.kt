package unnamed

/** A flow of one-off events that a screen state emits and its screen collects ([EventChannel]). */
typealias EventSink<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
