/*
 * Holds typed references to the views of the upload item layout, so callers can use them without
 * lookups. inflate creates the layout, optionally adds it to the parent, then hands it to bind.
 * bind casts the root to ConstraintLayout and resolves each child by id through requireBoundView.
 * Both ways of building the binding therefore go through bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * View binding of res/layout/upload_item_view.xml: its root and the child views that the code uses.
 */
class UploadItemViewBinding(
    private val rootView: ConstraintLayout,
    @JvmField val hitboxRemove: View,
    @JvmField val imageThumbnail: ImageView,
    @JvmField val pdfThumbnail: ImageView,
    @JvmField val profisUploadFailedRetry: ImageView,
    @JvmField val profisUploadingTransparentBackground: View,
    @JvmField val progressIndicator: CircularProgressIndicator,
    @JvmField val removeGroup: FrameLayout,
    @JvmField val removeIcon: ImageView,
    @JvmField val thumbnailAnchorView: View,
    @JvmField val uploadItemGroup: FrameLayout,
) : ViewBinding {
    /**
     * Typed as ConstraintLayout, which is narrower than the View that ViewBinding declares.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UploadItemViewBinding {
            // Inflating with attachToParent false returns the layout's own root, which bind needs
            // to cast; adding it afterwards gives the same attachment.
            val root = inflater.inflate(R.layout.upload_item_view, parent, false)
            // A null parent with attachToParent true leaves the view unattached without an error.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): UploadItemViewBinding = UploadItemViewBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.hitboxRemove),
            view.requireBoundView(R.id.imageThumbnail),
            view.requireBoundView(R.id.pdf_thumbnail),
            view.requireBoundView(R.id.profisUploadFailedRetry),
            view.requireBoundView(R.id.profisUploadingTransparentBackground),
            view.requireBoundView(R.id.progressIndicator),
            view.requireBoundView(R.id.remove_group),
            view.requireBoundView(R.id.remove_icon),
            view.requireBoundView(R.id.thumbnailAnchorView),
            view.requireBoundView(R.id.upload_item_group),
        )
    }
}
