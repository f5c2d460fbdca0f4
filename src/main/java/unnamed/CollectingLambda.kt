package unnamed

/**
 * A suspending function that awaits gestures on a [ViewHost] and runs a
 * [GestureCollectingBlock] that calls [eventDataCollectorInvoker].
 */
class CollectingLambda(
    val firstEmissionCollector: FirstEmissionCollector,
    val eventDataCollectorInvoker: OwnerInvoker,
) : suspend ViewHost.() -> Unit {
    /**
     * The offset of each gesture is dropped, so eventDataCollectorInvoker is called with no
     * arguments. GestureCollectingBlock gets null as its second argument.
     */
    override suspend fun invoke(viewHost: ViewHost) {
        // Create a ResultCallbackLambda instance that calls the invoker for each gesture result.
        val gestureCollector = ResultCallbackLambda(eventDataCollectorInvoker)
        // Await gestures within the ViewHost context.
        viewHost.awaitEachGestureScope(GestureCollectingBlock(gestureCollector, null))
    }
}
