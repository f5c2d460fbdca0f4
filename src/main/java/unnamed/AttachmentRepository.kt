package unnamed

import kotlinx.coroutines.flow.Flow

internal interface AttachmentRepository {

    suspend fun registerUpload(uploadItemId: String?, pluginIdentifier: String?): Any?

    suspend fun updateUpload(
        uploadItemId: String,
        attachments: ArrayList<DocStorageObject2>?
    ): Any?

    suspend fun saveAttachments(attachments: ArrayList<TicketAttachment>?): Any?

    /** Stores the customer inbox tiles InboxCustomerRepository.saveCustomers hands in: the same rows [saveAttachments] saves. */
    suspend fun insertAll(customers: List<InboxCustomerEntity>) {
        saveAttachments(ArrayList(customers))
    }

    /**
     * Returns a Flow instead of suspending, so callers observe the upload. Its elements may be
     * null.
     */
    fun findUpload(uploadItemId: String): Flow<Any?>
}
