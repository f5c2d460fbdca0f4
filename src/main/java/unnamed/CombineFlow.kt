/*
 * Combines the flows through FlowCombine with CombineDefaults.arrayFactory and, for each combined
 * array, emits transform applied to its first five values.
 */
package unnamed

class CombineFlow(
    @JvmField val flows: Array<Flow3<Any?>>,
    @JvmField val transform: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
) : Flow3<Any?> {
    override suspend fun collect(collector: FlowCollector2<Any?>) {
        FlowCombine.combine(collector, CombineDefaults.arrayFactory, { c, values: Array<Any?> ->
            c.emit(this.transform(values[0], values[1], values[2], values[3], values[4]))
        }, *flows)
    }
}
