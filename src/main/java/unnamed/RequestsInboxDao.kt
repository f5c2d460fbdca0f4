package unnamed

/**
 * The craftsmen database's DAO of request inbox tiles (table request_inbox_tile_local), as the app's
 * graph hands it out: a ChatDataSource (CraftsmenComponent's InboxRequestDaoFactory casts it to one,
 * and InboxRequestsRepository reads and writes the stored tiles through it).
 */
internal interface RequestsInboxDao : ChatDataSource

/**
 * The tile DAO's own calls (RequestInboxTileDao's). ChatDataSource names other calls with the same
 * names (getConversation clashes), so the DAO implements these and [RequestsInboxChatDao] hands the
 * ChatDataSource calls on to it.
 */
internal interface RequestInboxTileStore {
    /** Inserts or updates the tiles. */
    suspend fun sendMessages(requests: ArrayList<RequestsInboxTileLocal>)

    /** Emits the tile with [id], or null when none matches. */
    fun getConversation(id: String): kv3<RequestsInboxTileLocal?>

    /** Replaces the tiles in one transaction. */
    suspend fun submitReply(id: String, requests: ArrayList<RequestsInboxTileLocal>)
}

internal typealias RequestsInboxDao_Impl = RequestsInboxChatDao
