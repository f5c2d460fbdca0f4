package unnamed

import android.net.Uri

internal interface ChatDataSource {
    fun getConversation(id: String): DataFlow<MessagesResponse?>
    suspend fun sendMessages(messages: ArrayList<Message>)
    /**
     * Images may contain null entries, and onUpload may be null.
     */
    fun submitReply(reply: String, images: ArrayList<Uri?>, onUpload: ReportUpload?): Any?
}
