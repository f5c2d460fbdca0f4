package unnamed

/** The craftsmen database's DAO of request inbox tiles (table request_inbox_tile_local). */
internal interface RequestsInboxDao {
    /** Inserts or updates the tiles. */
    suspend fun sendMessages(requests: ArrayList<RequestsInboxTileLocal>)

    /** Emits the tile with [id], or null when none matches. */
    fun getConversation(id: String): kv3<RequestsInboxTileLocal?>

    /** Replaces the tiles in one transaction. */
    suspend fun submitReply(id: String, requests: ArrayList<RequestsInboxTileLocal>)
}

internal typealias RequestsInboxDao_Impl = RequestInboxTileDao
