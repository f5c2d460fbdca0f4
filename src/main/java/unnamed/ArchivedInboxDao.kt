package unnamed

import java.util.ArrayList

/**
 * The archived inbox tiles' Room DAO (CraftsmenDatabase.getArchivedInboxDao), in the shape of its
 * generated implementation [ArchivedInboxTileDaoImpl].
 */
internal interface ArchivedInboxDao : ReviewLoader {
    override suspend fun storeItems(tiles: List<ArchivedInboxTileLocal>): Any?

    fun delete(pairIds: ArrayList<String>, id: String)

    fun observeItems(id: String): Flow3<List<ArchivedInboxTileLocal>>

    suspend fun updateProgress(orderId: String, review: String): Any?

    suspend fun fetchItems(id: String): Any?

    suspend fun submitItems(id: String, archived: ArrayList<String>): Any?
}

internal typealias ArchivedInboxDao_Impl = ArchivedInboxTileDaoImpl
