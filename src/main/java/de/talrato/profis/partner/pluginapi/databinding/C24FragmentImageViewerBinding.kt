/*
 * Binds the image viewer layout: a FrameLayout root holding a back ImageButton and a zoomable
 * PhotoView. inflate creates the layout without attaching it, optionally adds it to the parent and
 * passes it to bind. bind casts the root and looks up both children by id.
 */
package de.talrato.profis.partner.pluginapi.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.viewbinding.ViewBinding
import com.github.chrisbanes.photoview.PhotoView
import de.talrato.profis.partner.pluginapi.R
import unnamed.requireBoundView

/**
 * View binding of res/layout/c24_fragment_image_viewer.xml: its root and the child views that the code uses.
 */
class C24FragmentImageViewerBinding(
    private val rootView: FrameLayout,
    @JvmField val ibBack: ImageButton,
    @JvmField val pvImage: PhotoView,
) : ViewBinding {
    /**
     * Returns the FrameLayout that bind cast from its argument.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): C24FragmentImageViewerBinding {
            // Inflating unattached returns the layout's own root instead of the parent, which
            // keeps the FrameLayout cast in bind valid.
            val root = inflater.inflate(R.layout.c24_fragment_image_viewer, parent, false)
            // When parent is null, the view stays detached even if attaching was requested.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): C24FragmentImageViewerBinding = C24FragmentImageViewerBinding(
            view as FrameLayout,
            view.requireBoundView(R.id.ibBack),
            view.requireBoundView(R.id.pvImage),
        )
    }
}
