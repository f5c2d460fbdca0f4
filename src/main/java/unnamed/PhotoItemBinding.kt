package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * View binding of res/layout/flat_photo_item.xml: its root and the child views that the code uses.
 */
class PhotoItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val photoClickTarget: PhotoView,
    @JvmField val progressBar: CircularProgressIndicator,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    /** The photo and the root under the names loadImageCoroutine reads. */
    val image: PhotoView get() = photoClickTarget
    val containerView: ConstraintLayout get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PhotoItemBinding {
            val root = inflater.inflate(R.layout.flat_photo_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): PhotoItemBinding = PhotoItemBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.photo_click_target),
            view.requireBoundView(R.id.loadingIndicator),
        )
    }
}
