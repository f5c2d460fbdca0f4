/*
 * Combines three flows into one, passing their values as an array that is cast to T1, T2 and T3
 * and transformed, and each result is emitted.
 */
package unnamed

internal class FlowCombiner<T1, T2, T3, R>(
    private val flows: Array<Flow<Any?>>,
    private val transform: suspend (T1, T2, T3) -> R,
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        // The array positions follow the order of flows, so flows must hold at least three entries
        // whose types match T1, T2 and T3.
        FlowCombine.combineInternal(
            collector,
            { null },
            { args: Array<Any?> ->
                @Suppress("UNCHECKED_CAST")
                emit(
                    transform(
                        args[0] as T1,
                        args[1] as T2,
                        args[2] as T3
                    )
                )
            },
            flows,
        )
    }
}
