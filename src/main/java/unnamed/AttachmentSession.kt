package unnamed

/** A messenger attachment as AttachmentFlowRow shows it (its own name; the file names it Session). */
data class AttachmentSession(
    val mimeType: String,
    val messageBody: String,
    val sid: String
)
