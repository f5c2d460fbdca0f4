/*
 * Turns the messenger overview layout, a LinearLayout root holding a ViewPager2 and two
 * ComposeViews, into typed fields. inflate inflates the layout unattached, optionally adds the
 * root to the parent, and then passes it to bind. bind casts the root and looks up each child by
 * id, so any view a caller hands to it directly must be this layout's root.
 */
package de.talrato.profis.partner.plugin.craftsmen.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import de.talrato.profis.partner.plugin.craftsmen.R
import unnamed.requireBoundView

/**
 * View binding of res/layout/messenger_overview.xml: its root and the child views that the code uses.
 */
class MessengerOverviewBinding(
    private val rootView: LinearLayout,
    @JvmField val messengerPagerView: ViewPager2,
    @JvmField val pluginRootComposeView: ComposeView,
    @JvmField val tabSelector: ComposeView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MessengerOverviewBinding {
            // False returns the inflated root itself; true would return parent instead and break
            // bind's LinearLayout cast.
            val root = inflater.inflate(R.layout.messenger_overview, parent, false)
            // A null parent skips attaching.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): MessengerOverviewBinding = MessengerOverviewBinding(
            view as LinearLayout,
            view.requireBoundView(R.id.messengerPagerView),
            view.requireBoundView(R.id.pluginRootComposeView),
            view.requireBoundView(R.id.tabSelector),
        )
    }
}
