/*
 * Hands a collector to the source's collectInternal and suspends until that call returns.
 */
package unnamed

class ProcessItemCoroutine(private val source: ChannelFlowSource<Any?, Any?>) {
    suspend fun process(value: FlowCollector2<Any?>) {
        source.collectInternal(value)
    }
}
