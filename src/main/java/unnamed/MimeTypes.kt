package unnamed

/**
 * Holds only the exception for mime types that cannot be handled.
 */
object MimeTypes {

    /**
     * Exception thrown when we can't handle a mime type
     */
    class UnsupportedMimeTypeException(
        override val message: String = "Not supported / unknown mime type",
    ) : IllegalStateException()
}
