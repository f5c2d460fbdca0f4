package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/fragment_pdf_gallery.xml: its root and the child views that the code uses.
 */
class FragmentPdfGalleryBinding(
    private val rootView: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPdfGalleryBinding {
            val root = inflater.inflate(R.layout.fragment_pdf_gallery, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): FragmentPdfGalleryBinding = FragmentPdfGalleryBinding(
            view as FrameLayout,
            view.requireBoundView(R.id.recyclerView),
        )
    }
}
