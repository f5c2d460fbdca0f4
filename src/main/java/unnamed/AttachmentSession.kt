package unnamed

/** A messenger attachment as AttachmentFlowRow shows it (its own name under the s19 rule; the file names it Session). */
data class AttachmentSession(
    val mimeType: String,
    val messageBody: String,
    val sid: String
)
