package unnamed

/**
 * The messenger database's DAO of pending uploads (table native_messenger_upload), implemented by
 * [UploadDaoImpl].
 */
interface RemoteConfigApi {
    /** Emits the conversation's uploads in item order, again whenever the table changes. */
    fun getAssetFlow(conversationId: String): SuspendProducerFlow<UploadLocal>

    suspend fun getLastItemOrder(conversationId: String): Int

    suspend fun deleteUploadsForConversation(conversationId: String)

    suspend fun getUploadById(id: String): UploadLocal?

    suspend fun insertUpload(upload: UploadLocal)

    suspend fun updateItemOrder(id: String, order: Int)

    suspend fun countUploads(conversationId: String): Int

    suspend fun loadUploadsForConversation(conversationId: String): List<UploadLocal>

    suspend fun updateUpload(upload: UploadLocal)

    suspend fun deleteUpload(upload: UploadLocal)
}
