package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** A hot stream of events that collectors subscribe to (the messenger's native events, a modifier's fling signals). */
typealias EventFlow<T> = SharedFlow<T>
