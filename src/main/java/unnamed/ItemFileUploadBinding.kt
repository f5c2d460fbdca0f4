package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/upload_item_view.xml: its root and the child views that the code uses.
 */
class ItemFileUploadBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val container: FrameLayout,
    @JvmField val fileIcon: ImageView,
    @JvmField val thumbnail: ImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemFileUploadBinding {
            val root = inflater.inflate(R.layout.upload_item_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): ItemFileUploadBinding = ItemFileUploadBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.container),
            view.requireBoundView(R.id.fileIcon),
            view.requireBoundView(R.id.thumbnail),
        )
    }
}
