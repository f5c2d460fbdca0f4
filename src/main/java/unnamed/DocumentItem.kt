package unnamed

/**
 * One document of the craftsman's profile documents list, as the documents screen shows, opens and deletes it:
 * the domain form of [DocumentItemRemote] (the list call's items), its mime type as a [MimeType] (opening checks it
 * against [MimeType.SUPPORTED_TYPES] / [MimeType.PDF]).
 */
data class DocumentItem(
    val id: String,
    val mimeType: MimeType,
    val name: String,
    val url: String,
) {
    /** The name the document is saved under when downloaded (OpenDocumentLambda's PDF download). */
    val fileName: String get() = name
}

/** The document to open, under the name OpenDocumentLambda takes it (StateViewModel.openDocument's DocumentItem). */
typealias DocumentRequest = DocumentItem
