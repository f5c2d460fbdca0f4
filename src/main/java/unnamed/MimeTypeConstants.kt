package unnamed

/**
 * The MIME types the media grid shows as images, as MediaGridComposables reads them by the top-level name: the image
 * types of [FileMimeTypes]' companion (itself named MimeTypeConstants).
 */
object MimeTypeConstants {
    val supportedImageMimeTypes: List<String> get() = FileMimeTypes.imageMimeTypes.toList()
}
