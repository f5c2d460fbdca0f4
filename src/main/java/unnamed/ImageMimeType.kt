package unnamed

/** The image MIME types the image pickers offer (the image formats of [AllowedFormat]). */
enum class ImageMimeType(val mimeType: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    ;

    companion object {
        /** Every type, in declaration order. */
        val supported: List<ImageMimeType> = entries
    }
}
