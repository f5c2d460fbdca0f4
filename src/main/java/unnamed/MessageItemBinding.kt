/*
 * Holds one message row's inflated item_message layout: its root and 36 child views. Documents and
 * images each come in three numbered slots. A document slot has an icon, a size and a name. An
 * image slot has an image, a container, a progress bar and an overlay. The two "more" overlays,
 * showMore, ctas and the guidelines complete the row. inflate creates the view tree and hands it
 * to bind. bind looks up every child by id and passes the lookups to the constructor by position.
 * A new view therefore needs a constructor parameter and a lookup at the same position in bind's
 * argument list, or the wrong view lands in a field.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/**
 * View binding of res/layout/item_message.xml: its root and the child views that the code uses.
 */
class MessageItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val body: TextView,
    @JvmField val bodyLayout: ConstraintLayout,
    @JvmField val ctas: RecyclerView,
    @JvmField val document1: ImageView,
    @JvmField val documentSize1: TextView,
    @JvmField val documentName1: TextView,
    @JvmField val document2: ImageView,
    @JvmField val documentSize2: TextView,
    @JvmField val documentName2: TextView,
    @JvmField val document3: ImageView,
    @JvmField val documentSize3: TextView,
    @JvmField val documentName3: TextView,
    @JvmField val headline: TextView,
    @JvmField val icon: ImageView,
    @JvmField val image1: ImageView,
    @JvmField val image2: ImageView,
    @JvmField val image3: ImageView,
    @JvmField val imageContainer1: FrameLayout,
    @JvmField val imageContainer2: FrameLayout,
    @JvmField val imageContainer3: FrameLayout,
    @JvmField val guidelineStart: Guideline,
    @JvmField val messageBubbleCard: MaterialCardView,
    @JvmField val moreDocumentsOverlay: TextView,
    @JvmField val moreImagesOverlay: TextView,
    @JvmField val progressBar1: ProgressBar,
    @JvmField val progressBar2: ProgressBar,
    @JvmField val progressBar3: ProgressBar,
    @JvmField val imageOverlay1: ImageView,
    @JvmField val imageOverlay2: ImageView,
    @JvmField val imageOverlay3: ImageView,
    @JvmField val guidelineEnd: Guideline,
    @JvmField val separator: View,
    @JvmField val showMore: TextView,
    @JvmField val space: Space,
    @JvmField val space2: Space,
    @JvmField val timeText: TextView,
) : ViewBinding {
    // Gives the ConstraintLayout that bind cast from the inflated item view; ShowMoreClickListener
    // reads its parent to find the row's adapter position.
    override fun getRoot(): ConstraintLayout = rootView

    // Both factories end in bind, so each path checks all 36 lookups before any field can be read.
    companion object {
        /**
         * The static annotation lets Java callers use MessageItemBinding.inflate without going
         * through the companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MessageItemBinding {
            // The inflater uses parent only for layout params here; adding the view is left to the
            // next step, because a RecyclerView row must not be added to its parent by the
            // inflater.
            val root = inflater.inflate(R.layout.item_message, parent, false)
            // A true flag with a null parent adds nothing and returns an unattached row.
            if (attachToParent) parent?.addView(root)
            // Fails with ClassCastException when the layout's root is not a ConstraintLayout.
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): MessageItemBinding = MessageItemBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.body),
            view.requireBoundView(R.id.bodyLayout),
            view.requireBoundView(R.id.ctas),
            view.requireBoundView(R.id.document1),
            view.requireBoundView(R.id.documentSize1),
            view.requireBoundView(R.id.documentName1),
            view.requireBoundView(R.id.document2),
            view.requireBoundView(R.id.documentSize2),
            view.requireBoundView(R.id.documentName2),
            view.requireBoundView(R.id.document3),
            view.requireBoundView(R.id.documentSize3),
            view.requireBoundView(R.id.documentName3),
            view.requireBoundView(R.id.headline),
            view.requireBoundView(R.id.icon),
            view.requireBoundView(R.id.image1),
            view.requireBoundView(R.id.image2),
            view.requireBoundView(R.id.image3),
            view.requireBoundView(R.id.imageContainer1),
            view.requireBoundView(R.id.imageContainer2),
            view.requireBoundView(R.id.imageContainer3),
            view.requireBoundView(R.id.guidelineStart),
            view.requireBoundView(R.id.messageBubbleCard),
            view.requireBoundView(R.id.moreDocumentsOverlay),
            view.requireBoundView(R.id.moreImagesOverlay),
            view.requireBoundView(R.id.progressBar1),
            view.requireBoundView(R.id.progressBar2),
            view.requireBoundView(R.id.progressBar3),
            view.requireBoundView(R.id.imageOverlay1),
            view.requireBoundView(R.id.imageOverlay2),
            view.requireBoundView(R.id.imageOverlay3),
            view.requireBoundView(R.id.guidelineEnd),
            view.requireBoundView(R.id.separator),
            view.requireBoundView(R.id.showMore),
            view.requireBoundView(R.id.space),
            view.requireBoundView(R.id.space2),
            view.requireBoundView(R.id.timeText),
        )
    }
}
