package unnamed

/**
 * fileUrl may be null while remoteUrl never is; loadingState carries no payload.
 */
data class PdfGalleryItem(
    val uuid: String,
    val messageId: String,
    val fileName: String,
    val remoteUrl: String,
    val loadingState: Resource<Unit>,
    val fileUrl: String?
)
