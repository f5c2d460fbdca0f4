package unnamed

/** Event collection as the fragments' collectors call it: every event goes to [collector], in order. */
object EventFlows {
    suspend fun <T> collect(flow: Flow3<T>, collector: suspend (T) -> Unit) = flow.collect { collector(it) }

    /**
     * The same with a flow collector (InteractionCollector.kt calls it on EventChannel, imported
     * under that name).
     */
    suspend fun <T> collect(flow: Flow3<T>, collector: FlowCollector2<T>) = flow.collect(collector)
}
