/*
 * Declares media operations: observing a profile's config, sending a batch, requesting an ordering
 * and fetching a profile's media.
 */
package unnamed

internal interface MediaRepository {
    fun getConfig(profileId: String): DataFlow<MediaConfig?>

    suspend fun sendBatch(batchId: String, mediaItems: List<MediaItemModel>): Any?

    suspend fun request(orderedMediaItems: List<MediaItemModel>): Any?

    suspend fun fetch(profileId: String): Any?
}
