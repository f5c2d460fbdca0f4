/*
 * Builds the main activity layout's binding: inflate creates the view tree and passes its root to
 * bind, which casts the root to CoordinatorLayout and looks up each child by id, so every field is
 * set once at construction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/homeapi_activity_main.xml: its root and the child views that the code uses.
 */
class HomeapiActivityMainBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val flMainHost: FrameLayout,
    @JvmField val flSwitchActivityContainer: FrameLayout,
    @JvmField val mainComposeView: ComposeView,
    @JvmField val portalComposeView: ComposeView,
    @JvmField val splashStub: ViewStub,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HomeapiActivityMainBinding {
            // Inflating with attachToParent false still lets the parent supply the root's layout
            // params; the root is attached on the next line instead.
            val root = inflater.inflate(R.layout.homeapi_activity_main, parent, false)
            // With a null parent, the root stays detached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // Fails with ClassCastException if the layout's root is not a CoordinatorLayout.
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): HomeapiActivityMainBinding = HomeapiActivityMainBinding(
            view as CoordinatorLayout,
            view.requireBoundView(R.id.flMainHost),
            view.requireBoundView(R.id.flSwitchActivityContainer),
            view.requireBoundView(R.id.mainComposeView),
            view.requireBoundView(R.id.portalComposeView),
            view.requireBoundView(R.id.splashStub),
        )
    }
}
