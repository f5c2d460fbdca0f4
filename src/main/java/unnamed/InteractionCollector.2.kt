package unnamed

class InteractionCollector(
    private val source: SelectionHandler,
    private val interactions: ListStateHolder<InteractionListener>
) {
    /**
     * Suspends for as long as the source flow emits, handing each value to the sink.
     */
    suspend fun collect() {
        EventChannel.collect(
source.getFlow(),
InteractionSink(interactions))
    }
}
