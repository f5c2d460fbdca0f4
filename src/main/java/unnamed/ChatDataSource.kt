package unnamed

import android.net.Uri

internal interface ChatDataSource {
    fun getConversation(id: String): DataFlow<MessagesResponse?>
    suspend fun sendMessages(messages: ArrayList<Message>)
    /**
     * Images may contain null entries, and onUpload may be null.
     */
    fun submitReply(reply: String, images: ArrayList<Uri?>, onUpload: ReportUpload?): Any?

    /** The stored request inbox tiles (request_inbox_tile_local), as InboxRequestsRepository.fetchRequests reads them. */
    suspend fun getStoredInboxItems(): List<InboxRequest>

    /** Empties the stored tiles before InboxRequestsRepository.saveRequests writes the new ones. */
    suspend fun deleteStoredInboxItems()

    /** Stores [items] (InboxRequestsRepository.saveRequests, after [deleteStoredInboxItems]). */
    suspend fun insert(items: List<RequestsInboxTileLocal>)

    /** Removes the stored tile the [event]'s key names (the inbox's DeleteAction update). */
    suspend fun delete(event: InboxUpdate.DeleteAction)
}
