package unnamed

/**
 * Emits nothing, and collect returns immediately without touching the collector.
 */
object NoOpHandler : Flow3<Nothing> {
    override suspend fun collect(collector: FlowCollector2<Nothing>) {
        // do nothing
    }
}
