package unnamed

/**
 * A file format the app accepts: its file name [extension], [mimeType] and the [signatures] of its
 * leading bytes (upper-case hex, two characters a byte). JPG and JPEG share one signature.
 */
enum class AllowedFormat(val extension: String, val mimeType: String, val signatures: List<String>) {
    JPG(".jpg", "image/jpeg", listOf("FFD8FF")),
    JPEG(".jpeg", "image/jpeg", listOf("FFD8FF")),
    PNG(".png", "image/png", listOf("89504E47")),
    PDF(".pdf", "application/pdf", listOf("25504446")),
    ;

    /** Bytes that the signatures cover. */
    fun headerSize(): Int = signatures.maxOf { it.length } / 2
}
