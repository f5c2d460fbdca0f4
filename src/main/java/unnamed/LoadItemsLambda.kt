/*
 * Fetches videos from the service created for the view model and publishes them to its state flow,
 * keeping only entries that have an id, a video URL and a thumbnail URL.
 */
package unnamed

class LoadItemsLambda(
    private val viewModel: ListViewModel,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val service = ListViewModel.createService(viewModel)
        val payload = service.getVideos()
        val videosPayload = payload.videos
        // A null videos list publishes null rather than an empty list.
        val videoItems = videosPayload?.mapNotNull { item ->
            val id = item.id ?: return@mapNotNull null
            val videoUrl = item.videoUrl ?: return@mapNotNull null
            val thumbnailUrl = item.thumbnailUrl ?: return@mapNotNull null
            VideoItem(
                id = id.toString(),
                thumbnailUrl = thumbnailUrl,
                videoUrl = videoUrl,
            )
        }
        viewModel.stateFlow.value = videoItems
        val addUrl = payload.addNewVideoUrl
        // A missing addNewVideoUrl leaves the previous addUrl in place.
        if (addUrl != null) {
            viewModel.addUrl = addUrl
        }
    }
}
