package unnamed

class CollectingFlowJob(
    private val sink: ProgressListener,
) {

    suspend fun execute(item: ViewHost) {
        // The sink is passed as the lifecycle owner for the collection.
        item.collectAndWait(
            lifecycleOwner = sink,
        )
    }
}
