/*
 * Flow whose collection passes both source flows, as an array, and the suspend combiner to
 * FlowCombining.combine.
 */
package unnamed

class CombinedFlow<T1, T2, R>(
    val firstFlow: ValueFlow<T1>,
    val secondFlow: ValueFlow<T2>,
    val combiner: suspend (T1, T2) -> R
) : ValueFlow<R> {
    override suspend fun collect(collector: ValueCollector<R>) {
        FlowCombining.combine(
            collector,
            NullArrayFactory.INSTANCE,
            PairCombineStep(combiner, null),
            arrayOf(firstFlow, secondFlow)
        )
    }
}
