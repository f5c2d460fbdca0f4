package unnamed

/**
 * Emits nothing, and handle returns immediately without touching the collector.
 */
object NoOpHandler : Flow3 {
    override suspend fun handle(collector: FlowCollector2<*>) {
        // do nothing
    }
}
