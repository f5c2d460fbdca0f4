/*
 * Wraps the messenger overview layout. inflate builds the view tree and passes it to bind, which
 * finds the compose view and the view pager by id and keeps them with the root. A root that is not
 * a LinearLayout makes bind throw ClassCastException.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

/**
 * View binding of res/layout/mover_fragment_overview_messenger.xml: its root and the child views that the code uses.
 */
class MoverFragmentOverviewMessengerBinding(
    private val rootView: LinearLayout,
    @JvmField val composeView: ComposeView,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MoverFragmentOverviewMessengerBinding {
            val root = inflater.inflate(R.layout.mover_fragment_overview_messenger, parent, false)
            // The root is inflated with parent's layout params but not attached, and it is added
            // to parent only when the caller asks.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): MoverFragmentOverviewMessengerBinding = MoverFragmentOverviewMessengerBinding(
            view as LinearLayout,
            view.requireBoundView(R.id.composeView),
            view.requireBoundView(R.id.viewPager),
        )
    }
}
