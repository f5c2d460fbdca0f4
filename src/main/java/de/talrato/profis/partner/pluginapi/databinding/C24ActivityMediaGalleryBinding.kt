/*
 * Holds typed references to the media gallery layout's root ConstraintLayout and the child views
 * the code uses. inflate creates the layout without attaching it and adds it to the parent if
 * asked. It then hands the view to bind, which casts the root and looks up each child by id in
 * constructor order.
 */
package de.talrato.profis.partner.pluginapi.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import de.talrato.profis.partner.pluginapi.R
import de.talrato.profis.partner.pluginapi.gallery.blur.BlurryImageView
import unnamed.PagerDotsIndicator
import unnamed.requireBoundView

/**
 * View binding of res/layout/c24_activity_media_gallery.xml: its root and the child views that the code uses.
 */
class C24ActivityMediaGalleryBinding(
    private val rootView: ConstraintLayout,
    @JvmField val icon: ImageView,
    @JvmField val indicator: PagerDotsIndicator,
    @JvmField val leftImage: BlurryImageView,
    @JvmField val pager: ViewPager2,
    @JvmField val quit: FrameLayout,
    @JvmField val rightImage: BlurryImageView,
) : ViewBinding {
    /**
     * This is a second name for indicator and holds the same view object, not a separate lookup.
     */
    @JvmField val dotsIndicator: PagerDotsIndicator = indicator

    /**
     * Returns the ConstraintLayout that bind cast from its argument, typed more narrowly than
     * ViewBinding's View.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): C24ActivityMediaGalleryBinding {
            // Inflating with attach set to false makes the result the layout's own root rather
            // than the parent, which keeps bind's ConstraintLayout cast valid.
            val root = inflater.inflate(R.layout.c24_activity_media_gallery, parent, false)
            // When parent is null, nothing is attached even if attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): C24ActivityMediaGalleryBinding = C24ActivityMediaGalleryBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.icon),
            view.requireBoundView(R.id.indicator),
            view.requireBoundView(R.id.leftImage),
            view.requireBoundView(R.id.pager),
            view.requireBoundView(R.id.quit),
            view.requireBoundView(R.id.rightImage),
        )
    }
}
