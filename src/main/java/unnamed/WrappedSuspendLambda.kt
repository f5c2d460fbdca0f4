/*
 * Applies a two-argument suspending block to the first two entries of the given array and emits
 * its result to the collector; extra entries are ignored.
 */
package unnamed

class WrappedSuspendLambda(
    private val block: suspend (Any?, Any?) -> Any?,
) : suspend (ValueCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: ValueCollector<Any?>, values: Array<Any?>) {
        collector.emit(block(values[0], values[1]))
    }
}
