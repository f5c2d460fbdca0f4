@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.internal.combineInternal

/** kotlinx's combine core (flow.internal combineInternal) with the collector and flows as its callers pass them. */
object FlowCombine {
    suspend fun <R, T> combineInternal(
        collector: FlowCollector<R>,
        arrayFactory: () -> Array<T?>?,
        transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
        flows: Array<out Flow<T>>,
    ) = collector.combineInternal(flows, arrayFactory, transform)

    /** [transform] takes the collector as its first parameter (CombineFlow's `{ c, values -> }` lambda). */
    suspend fun <R, T> combine(
        collector: FlowCollector<R>,
        arrayFactory: () -> Array<T?>?,
        transform: suspend (FlowCollector<R>, Array<T>) -> Unit,
        vararg flows: Flow<T>,
    ) = collector.combineInternal(flows, arrayFactory, transform)
}
