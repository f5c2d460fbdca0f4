/*
 * Declares quoted inbox tile storage: saving takes whole lists, and most other calls take an id
 * that selects which tiles they touch.
 */
package unnamed

/** The Room DAO that QuotedInboxDao_Impl implements. */
interface QuotedInboxDao {
    suspend fun saveAll(data: List<QuotedInboxTileLocal>)
    fun deleteAll(localTilesToRemove: List<String>, id: String)
    fun getAllPaged(id: String): kv3<List<QuotedInboxTileLocal>>
    suspend fun getAllQuotedInbox(id: String, localTiles: List<QuotedInboxTileLocal>): Any?
    suspend fun getQuotedInboxTileById(id: String): List<QuotedInboxTileLocal>
}
