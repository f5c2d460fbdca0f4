/*
 * Wraps the gallery image page's layout in typed fields for its photo view and progress indicator.
 * inflate builds the view tree and passes its root to bind, which casts the root and looks up each
 * child view by id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * View binding of res/layout/partner_profile_gallery_image_fragment.xml: its root and the child views that the code uses.
 */
class GalleryImageBinding(
    private val rootView: ConstraintLayout,
    @JvmField val photoView: PhotoView,
    @JvmField val progressBar: CircularProgressIndicator,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GalleryImageBinding {
            // Passing parent with attachToParent false sizes the root by the parent's layout
            // params without adding it yet; a null parent leaves the root's params unset.
            val root = inflater.inflate(R.layout.partner_profile_gallery_image_fragment, parent, false)
            // When attachToParent is true but parent is null, nothing is added and the root is
            // still bound and returned.
            if (attachToParent) parent?.addView(root)
            // bind throws ClassCastException if the layout's root is not a ConstraintLayout.
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): GalleryImageBinding = GalleryImageBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.photo_view),
            view.requireBoundView(R.id.progress_bar),
        )
    }
}
