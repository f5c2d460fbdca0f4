package unnamed

/**
 * An image message's remote address as AttachmentPreviewClickHandler reads it: the attachment's full url, which
 * MessageItemConverter keeps in [ImageMessageUiItem.mimeType] ([ImageMessageUiItem.url] is its stripped form).
 */
internal val ImageMessageUiItem.remoteUrl: String? get() = mimeType

/** A gallery item's id under the name AttachmentPreviewClickHandler reads: its [ImageGalleryItem.uuid]. */
internal val ImageGalleryItem.id: String get() = uuid

/** A gallery item as AttachmentPreviewClickHandler builds it: [id] the attachment's uuid, [url] its file name. */
internal fun ImageGalleryItem(id: String, messageId: String, url: String, remoteUrl: String): ImageGalleryItem =
    ImageGalleryItem(uuid = id, messageId = messageId, fileName = url, remoteUrl = remoteUrl)

/** Whether the address names a document (a pdf, by its path's extension, FileTypes.pdfExtensions); no address is none. */
internal fun String?.isDocument(): Boolean =
    this != null && substringBefore('?').substringAfterLast('.', "").lowercase() in FileTypes.pdfExtensions
