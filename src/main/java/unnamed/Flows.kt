package unnamed

import kotlinx.coroutines.flow.Flow

/** kotlinx.coroutines' flow terminal operators, as the app calls them. */
object Flows {
    /** Collects [flow], running [action] on each value in turn (Flow.collect). */
    suspend fun <T> collectEach(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
