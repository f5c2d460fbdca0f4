package unnamed

/**
 * The messenger database's DAO of pending uploads (table native_messenger_upload), implemented by
 * [UploadDaoImpl].
 */
interface RemoteConfigApi {
    /** Emits the conversation's uploads in item order, again whenever the table changes. */
    fun getAssetFlow(conversationId: String): SuspendProducerFlow<List<UploadLocal>>

    suspend fun getLastItemOrder(conversationId: String): Int

    suspend fun deleteUploadsForConversation(conversationId: String)

    suspend fun getUploadById(id: String): UploadLocal?

    suspend fun insertUpload(upload: UploadLocal)

    suspend fun updateItemOrder(id: String, order: Int)

    suspend fun countUploads(conversationId: String): Int

    suspend fun loadUploadsForConversation(conversationId: String): List<UploadLocal>

    suspend fun updateUpload(upload: UploadLocal)

    suspend fun deleteUpload(upload: UploadLocal)

    // The upload worker's calls (UploadWorker), over the row calls above.

    /** The upload [uploadId]'s row, null when there is none. */
    suspend fun getUploadItem(uploadId: String): UploadLocal? = getUploadById(uploadId)

    /** Stores [progress] (0..100, -1 for a failure) on the upload [uploadId]; nothing when there is no row. */
    suspend fun updateProgress(uploadId: String, progress: Int) {
        getUploadById(uploadId)?.let { updateUpload(it.copy(uploadProgress = progress)) }
    }

    suspend fun update(item: UploadLocal) = updateUpload(item)

    /** The conversation's uploads as a flow (the messenger's name for [getAssetFlow]). */
    fun observeMessages(conversationId: String) = getAssetFlow(conversationId)

    /** Deletes the upload [uploadId]'s row, if any. */
    suspend fun delete(uploadId: String) {
        getUploadById(uploadId)?.let { deleteUpload(it) }
    }
}
