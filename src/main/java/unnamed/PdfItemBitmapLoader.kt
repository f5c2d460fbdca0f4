/*
 * Loads a PDF thumbnail from the adapter's cache into a view holder's image view, falling back to
 * the adapter's default thumbnail when no bitmap is returned.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

class PdfItemBitmapLoader(
    private val holderPdf: ImageButtonContent,
    private val itemPdf: UploadItemAdapter,
    private val uriString: String,
) {

    suspend fun load() {
        val context = holderPdf.itemView.context
        // dimension resource for the thumbnail size
        val expectedSize = context.dpToPx(2131166079).toInt()
        // Asks for a square bitmap, using the dimension converted to pixels for both width and
        // height, with a timeout of 0.
        val bitmap = itemPdf.thumbnailCache.loadBitmap(
            uriString = uriString,
            expectedWidth = expectedSize,
            expectedHeight = expectedSize,
            timeoutMs = 0
        )
        if (bitmap == null) {
            Logger.get().debug("Bitmap was null, using default", null)
            itemPdf.resetThumbnail(holderPdf)
        } else {
            Logger.get().debug("PdfItem created Bitmap: $bitmap", null)
            holderPdf.imageView.apply {
                setImageBitmap(bitmap)
                // color resource used as the thumbnail background
                setBackgroundResource(2131100503)
                // The URI tag records which source the displayed bitmap came from.
                tag = uriString
            }
        }
    }
}
