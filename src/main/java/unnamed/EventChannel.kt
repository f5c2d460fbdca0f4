package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A hot stream of events: kotlinx.coroutines' MutableSharedFlow.
 */
typealias EventChannel<T> = MutableSharedFlow<T>
