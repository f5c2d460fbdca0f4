package unnamed

import kotlinx.coroutines.flow.Flow

/** Collects [flow], handing each value to [action], until the flow completes or the caller is cancelled. */
suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
