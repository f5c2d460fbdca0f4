/*
 * Wraps the prime native tab layout. inflate builds the view tree and hands it to bind, which
 * finds the tab layout and the view pager by id and keeps them beside the root. A root that is not
 * a LinearLayout makes bind throw ClassCastException.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * View binding of res/layout/mover_fragment_prime_native_tab_web_view.xml: its root and the child views that the code uses.
 */
class MoverFragmentPrimeNativeTabWebViewBinding(
    private val rootView: LinearLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    /**
     * Returns the LinearLayout that bind already cast, so callers get it without casting again.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MoverFragmentPrimeNativeTabWebViewBinding {
            val root = inflater.inflate(R.layout.mover_fragment_prime_native_tab_web_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): MoverFragmentPrimeNativeTabWebViewBinding = MoverFragmentPrimeNativeTabWebViewBinding(
            view as LinearLayout,
            view.requireBoundView(R.id.tabLayout),
            view.requireBoundView(R.id.viewPager),
        )
    }
}
