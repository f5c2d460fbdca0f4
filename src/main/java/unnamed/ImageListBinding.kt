package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/image_list.xml: its root and the child views that the code uses.
 */
class ImageListBinding(
    private val rootView: FrameLayout,
    @JvmField val imageGalleryRecycler: RecyclerView,
) : ViewBinding {
    @JvmField val recyclerView: RecyclerView = imageGalleryRecycler

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageListBinding {
            val root = inflater.inflate(R.layout.image_list, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): ImageListBinding = ImageListBinding(
            view as FrameLayout,
            view.requireBoundView(R.id.imageGalleryRecycler),
        )
    }
}
