/*
 * Holds a ConstraintLayout root and the five child views the webview fragment uses. inflate builds
 * the layout and can attach it to a parent, then hands the root to bind. bind casts the root and
 * looks up each child by id, so a missing id fails right away instead of on first use.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/c24_fragment_plugin_webview.xml: its root and the child views that the code uses.
 */
class C24FragmentPluginWebviewBinding(
    private val rootView: ConstraintLayout,
    @JvmField val errorGroup: LinearLayout,
    @JvmField val loadingGroup: FrameLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val webContainer: FrameLayout,
) : ViewBinding {
    /**
     * Declared as ConstraintLayout rather than View, so callers get the concrete root type without
     * a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): C24FragmentPluginWebviewBinding {
            // Inflating with attachToRoot false returns the new root itself rather than the
            // parent, which is what bind needs.
            val root = inflater.inflate(R.layout.c24_fragment_plugin_webview, parent, false)
            // When attachToParent is true but parent is null, the root is still built and bound
            // but stays detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): C24FragmentPluginWebviewBinding = C24FragmentPluginWebviewBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.errorGroup),
            view.requireBoundView(R.id.loadingGroup),
            view.requireBoundView(R.id.progressBar),
            view.requireBoundView(R.id.refreshLayout),
            view.requireBoundView(R.id.webContainer),
        )
    }
}
