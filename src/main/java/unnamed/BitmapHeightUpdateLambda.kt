/*
 * When invoked, sets the queued element's image view to the stored height and shows the stored
 * bitmap.
 */
package unnamed

import android.graphics.Bitmap

internal class BitmapHeightUpdateLambda(
    private val holder: PdfBitmapLoader.QueueElement,
    private val height: Int,
    private val bitmap: Bitmap,
) {
    operator fun invoke() {
        holder.imageView.layoutParams.height = height
        holder.imageView.setImageBitmap(bitmap)
    }
}
