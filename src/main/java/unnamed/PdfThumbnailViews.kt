package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * View binding of res/layout/item_pdf.xml (one PDF thumbnail of the gallery): its root and the
 * child views that the adapter uses.
 */
class PdfThumbnailViews(
    private val rootView: FrameLayout,
    @JvmField val pdfFallback: ImageView,
    @JvmField val pdfLoadingPlaceholder: View,
    @JvmField val pdfThumbnail: ImageView,
    @JvmField val progressIndicator: CircularProgressIndicator,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): PdfThumbnailViews = PdfThumbnailViews(
            view as FrameLayout,
            view.requireBoundView(R.id.pdf_fallback),
            view.requireBoundView(R.id.pdf_loading_placeholder),
            view.requireBoundView(R.id.pdf_thumbnail),
            view.requireBoundView(R.id.progress_indicator),
        )
    }
}
