package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Hands every event of [events] to [collector] until the flow ends or the caller is cancelled. */
suspend fun <T> collectEvents(events: Flow<T>, collector: FlowCollector<T>) = events.collect(collector)
