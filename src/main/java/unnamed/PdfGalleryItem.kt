package unnamed

/**
 * fileUrl may be null while remoteUrl never is; loadingState is the download state.
 */
data class PdfGalleryItem(
    val uuid: String,
    val messageId: String,
    val fileName: String,
    val remoteUrl: String,
    val loadingState: Resource,
    val fileUrl: String?
)
