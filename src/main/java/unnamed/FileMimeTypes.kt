/*
 * Holds four image MIME types and the allowed types, which are those images plus RTF and PDF.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
annotation class FileMimeTypes {

    companion object MimeTypeConstants {
        val imageMimeTypes = arrayOf("image/jpeg", "image/gif", "image/x-ms-bmp", "image/png")
        val allowedMimeTypes = imageMimeTypes + arrayOf("application/rtf", "application/pdf")
    }
}
