package unnamed

import kotlinx.coroutines.flow.Flow

internal interface AttachmentRepository {

    suspend fun registerUpload(uploadItemId: String, pluginIdentifier: String)

    suspend fun updateUpload(
        uploadItemId: String,
        attachments: List<Attachment>
    )

    suspend fun saveAttachments(attachments: List<TicketAttachment>)

    /** Stores the customer inbox tiles InboxCustomerRepository.saveCustomers hands in: the same rows [saveAttachments] saves. */
    suspend fun insertAll(customers: List<InboxCustomerEntity>) {
        saveAttachments(customers)
    }

    /**
     * Returns a Flow instead of suspending, so callers observe the upload. Its elements may be
     * null.
     */
    fun findUpload(uploadItemId: String): Flow<Attachment?>
}
