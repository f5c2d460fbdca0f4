/*
 * PDF message item; uploadState and errorMessage sit outside equals, hashCode and copy.
 */
package unnamed

data class PdfMessageUiItem(
    val id: String,
    val sizeBytes: Long?,
    val messageId: String,
    val name: String?,
    val url: String,
) {
    var uploadState: MessageForwarder? = null
    var errorMessage: String? = null
}
