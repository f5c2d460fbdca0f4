/*
 * Fetches a thumbnail bitmap for a PDF URL from the adapter's cache, sized to the image view's
 * current width. If no bitmap comes back, it logs and shows the fallback state. Otherwise it shows
 * the bitmap on white and hides the progress, fallback and placeholder views.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.core.view.isGone
import androidx.core.view.isVisible
import unnamed.PdfThumbnailAdapter.Companion.showFallbackState
import unnamed.R as resource

internal suspend fun PdfThumbnailAdapter.loadPdfThumbnail(
    pdfUrl: String,
    holder: PdfThumbnailViews
) {
    val bitmap = thumbnailCache.loadBitmap(
        pdfUrl,
        holder.pdfThumbnail.width,
        null,
        0
    )

    if (bitmap == null) {
        AppLogger.d("Rendering bitmap was unsuccessful", null)
        // The early return leaves the fallback views as they are.
        showFallbackState(holder)
        return
    }

    holder.apply {
        pdfThumbnail.setImageBitmap(bitmap)
        pdfThumbnail.setBackgroundColor(root.context.getColor(resource.color.white))
        // Sizes the view to the rendered bitmap's height.
        pdfThumbnail.layoutParams.height = bitmap.height
        pdfThumbnail.isVisible = true
        progressIndicator.isGone = true
        pdfFallback.isGone = true
        pdfLoadingPlaceholder.isGone = true
    }
}
