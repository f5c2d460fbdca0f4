package unnamed

/**
 * The archived inbox's DAO as InboxArchiveRepository holds it: it stores the fetched archived tiles, gives the stored
 * tiles of a key as a flow ([observe]) and keeps the ids of the reviews seen (insertReviews / markAllReviewsRead /
 * clearAll), all called on IO.
 */
interface ReviewLoader {
    suspend fun storeItems(tiles: List<ArchivedInboxTileLocal>): Any?

    fun observe(id: String): kotlinx.coroutines.flow.Flow<List<ArchivedInboxTileLocal>>

    suspend fun insertReviews(ids: List<String>)

    suspend fun markAllReviewsRead()

    suspend fun clearAll()
}
