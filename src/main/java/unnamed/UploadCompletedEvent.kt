package unnamed

/** The partial upload item that marks the upload of item [id] finished: its progress set to 100. */
data class UploadCompletedEvent(
    val id: Long,
    val progress: Int = 100,
)
