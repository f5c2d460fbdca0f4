package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A cold stream of values: kotlinx.coroutines' Flow.
 */
typealias DataFlow<T> = Flow<T>
