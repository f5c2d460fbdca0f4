/*
 * Immutable record linking an attached file to its message and remote URL.
 */
package unnamed

data class AttachmentFileModel(
    val uuid: String,
    val messageId: String,
    val fileName: String,
    val remoteUrl: String
)
