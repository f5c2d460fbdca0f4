/*
 * Wraps a gallery grid item's layout in typed fields for its placeholder, refresh icon, thumbnail
 * and loading bar. inflate builds the view tree and passes its root to bind, which casts the root
 * and looks up each of the four children by id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * View binding of res/layout/gallery_item.xml: its root and the child views that the code uses.
 */
class GalleryItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val imagePlaceholder: View,
    @JvmField val imageRefresh: ImageView,
    @JvmField val imageThumbnail: ShapeableImageView,
    @JvmField val loadingBar: CircularProgressIndicator,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GalleryItemBinding {
            val root = inflater.inflate(R.layout.gallery_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): GalleryItemBinding = GalleryItemBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.image_placeholder),
            view.requireBoundView(R.id.image_refresh),
            view.requireBoundView(R.id.image_thumbnail),
            view.requireBoundView(R.id.loading_bar),
        )
    }
}
