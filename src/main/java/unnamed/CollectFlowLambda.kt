/*
 * Collects the flow from a SelectionHandler and sends each emitted value to an EventSink according
 * to its event kind. ResultCollector sends Direct events whole and passes only the inner value of
 * Wrapped and Forwarded events. Any other event goes to the sink's fallback together with the
 * scope owner.
 */
package unnamed

class CollectFlowLambda(
    val dataSource: SelectionHandler,
    val sink: EventSink
) : suspend (CoroutineScopeOwner) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeOwner) {
        val collector = ResultCollector<Any?>(sink, scope)
        dataSource.getFlow().collect(collector)
    }
    class ResultCollector<T>(
        private val sink: EventSink,
        private val item: CoroutineScopeOwner
    ) : R21<T> {
        override suspend fun a(value: T) {
            // A value that is not an InteractionListener makes this cast throw ClassCastException,
            // which ends the collection.
            when (val event = value as InteractionListener) {
                is HandlerEvent.Direct -> sink.handleEvent(event)
                is HandlerEvent.Wrapped -> sink.handleValue(event.value)
                is HandlerEvent.Forwarded -> sink.handleValue(event.value)
                else -> sink.fallback.handle(event, item)
            }
        }
    }
}
