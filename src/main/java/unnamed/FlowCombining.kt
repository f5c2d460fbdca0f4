@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/** kotlinx.coroutines' combine steps, in the forms the flows of this app call them. */
object FlowCombining {

    /**
     * Collects [flows] together into [collector]: once each has emitted, [transform] gets the latest
     * values in the flows' order (kotlinx.coroutines' combineInternal; [arrayFactory] gives the
     * array the values are handed in, or null to hand the internal one).
     */
    suspend fun <R> combine(
        collector: FlowCollector<R>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<R>, Array<Any?>) -> Unit,
        flows: Array<out Flow<Any?>>,
    ) = collector.combineInternal(flows, arrayFactory) { values -> transform(this, values) }

    /** kotlinx.coroutines' combine of four flows. */
    fun <T1, T2, T3, T4, R> combine(
        flow1: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        flow4: Flow<T4>,
        transform: suspend (T1, T2, T3, T4) -> R,
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4, transform)
}
