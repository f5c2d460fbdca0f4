package unnamed

/**
 * A conversation's pre-sign request for an attachment: the messenger API's presign_url call for
 * one file name (PresignUrlFetcher reads url and headers from its answer).
 */
class PresignRepository(private val store: MessengerConversationStore) {
    suspend fun getPresignUrl(fileName: String): RemotePreSignAttachmentResponseModel =
        store.apiService.presignAttachment(fileName)
}

/** The conversation store's pre-sign requests, as PresignUrlFetcher names them. */
val MessengerConversationStore.presignRepository: PresignRepository
    get() = PresignRepository(this)
