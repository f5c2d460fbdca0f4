package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects every value of the flow into [collector] (the receiver form of FlowUtils.collectAll). */
suspend fun <T> Flow<T>.collectAll(collector: FlowCollector<T>) = collect(collector)
