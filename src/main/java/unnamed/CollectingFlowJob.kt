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

/**
 * Runs HtmlText's collector on this host reporting to [lifecycleOwner]; returns once every job it launched has finished.
 */
suspend fun ViewHost.collectAndWait(lifecycleOwner: ProgressListener) {
    kotlinx.coroutines.coroutineScope(HtmlTextCollector(this, lifecycleOwner, null))
}
