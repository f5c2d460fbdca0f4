package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import kotlinx.coroutines.flow.emptyFlow

/**
 * The request inbox DAO the craftsmen database hands out (getRequestsInboxDao, RequestsInboxDao_Impl):
 * the ChatDataSource that InboxRequestsRepository reads and writes the stored tiles through. The
 * tile table's own work is [tiles]' (RequestInboxTileDao); this object hands the calls on to it.
 */
internal class RequestsInboxChatDao(database: CraftsmenDatabase_Impl) : RequestsInboxDao {
    @JvmField
    val tiles = RequestInboxTileDao(database)

    override suspend fun getStoredInboxItems(): List<InboxRequest> = tiles.getStoredInboxItems()

    override suspend fun deleteStoredInboxItems() = tiles.deleteStoredInboxItems()

    override suspend fun insert(items: List<RequestsInboxTileLocal>) = tiles.insert(items)

    /** The inbox's DeleteAction names the stored tile by its id. */
    override suspend fun delete(event: InboxUpdate.DeleteAction) = tiles.deleteById(event.key)

    /** The tile table holds no conversation messages: nothing is emitted (as InboxSortDao.getChannel). */
    override fun getConversation(id: String): DataFlow<MessagesResponse?> = emptyFlow()

    /** The tile table stores no chat messages: nothing is written. */
    override suspend fun sendMessages(messages: ArrayList<Message>) = Unit

    /** The tile table takes no replies: nothing is sent, and there is no result. */
    override fun submitReply(reply: String, images: ArrayList<Uri?>, onUpload: ReportUpload?): Any? = null

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = RequestInboxTileDao.getRequiredConverters()
    }
}
