package unnamed

/**
 * Holds only the exception for mime types that cannot be handled.
 */
object MimeTypes {

    /** The MIME type of each file extension the app takes (FileTypes' extensions), lower case; fileMimeType reads it first. */
    val byExtension: Map<String, String> = mapOf(
        "png" to "image/png",
        "bmp" to "image/x-ms-bmp",
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "pdf" to "application/pdf",
        "mp4" to "video/mp4",
    )

    /**
     * Exception thrown when we can't handle a mime type
     */
    class UnsupportedMimeTypeException(
        override val message: String = "Not supported / unknown mime type",
    ) : IllegalStateException()
}
