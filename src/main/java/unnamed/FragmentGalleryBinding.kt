/*
 * Holds the views of the gallery layout for typed access. The companion's inflate creates the
 * layout and hands it to bind, which casts the root to ConstraintLayout and looks up each child by
 * id. The root is also exposed as motionLayout when it is a MotionLayout, and as null otherwise.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.progressindicator.CircularProgressIndicator
import de.talrato.profis.partner.pluginapi.gallery.blur.BlurryImageView

/**
 * View binding of res/layout/fragment_gallery.xml: its root and the child views that the code uses.
 */
class FragmentGalleryBinding(
    private val rootView: ConstraintLayout,
    @JvmField val bottomMenu: LinearLayout,
    @JvmField val close: ImageButton,
    @JvmField val downloadButton: ImageButton,
    @JvmField val leftImage: BlurryImageView,
    @JvmField val loadingProgressBar: CircularProgressIndicator,
    @JvmField val pager: ViewPager2,
    @JvmField val rightImage: BlurryImageView,
    @JvmField val rvThumbnails: RecyclerView,
    @JvmField val shareButton: ImageButton,
    @JvmField val topMenu: LinearLayout,
    /** The root as the gallery's motion container; null while the layout's root is a plain ConstraintLayout (ClickCallback then does nothing). */
    @JvmField val motionLayout: MotionLayout?,
) : ViewBinding {
    /**
     * The same object that motionLayout holds whenever the root is a MotionLayout.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Lets Java callers write FragmentGalleryBinding.inflate(...) without going through
         * Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentGalleryBinding {
            // Inflating with attachToParent false still uses parent for the root's layout params,
            // but does not add the view. That way bind always receives the layout's own root
            // rather than the parent.
            val root = inflater.inflate(R.layout.fragment_gallery, parent, false)
            // When attachToParent is true but parent is null, nothing is added and the detached
            // root is still bound.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): FragmentGalleryBinding = FragmentGalleryBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.bottomMenu),
            view.requireBoundView(R.id.close),
            view.requireBoundView(R.id.downloadButton),
            view.requireBoundView(R.id.leftImage),
            view.requireBoundView(R.id.loadingProgressBar),
            view.requireBoundView(R.id.pager),
            view.requireBoundView(R.id.rightImage),
            view.requireBoundView(R.id.rvThumbnails),
            view.requireBoundView(R.id.shareButton),
            view.requireBoundView(R.id.topMenu),
            view as? MotionLayout,
        )
    }
}
