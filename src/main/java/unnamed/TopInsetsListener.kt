/*
 * Sets the view's top margin to the larger of the display cutout's safe top inset and the top of
 * getInsets(7). For example, 40 and 24 give 40. It then hands the same insets to the view's own
 * default handling and returns that result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.ViewCompat as InsetsDispatcher
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import kotlin.math.max

class TopInsetsListener : InsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsState
    ): WindowInsetsState {
        val insetsImpl = windowInsets
        val systemWindowInsets = insetsImpl.displayCutout
        val top = systemWindowInsets?.safeInsetTop ?: 0
        val appBarInsets =
            insetsImpl.getInsets(7)
        // The cast throws unless the view's layout params support margins.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin =
            max(top, appBarInsets.top)
        view.layoutParams = layoutParams
        return InsetsDispatcher.onApplyWindowInsets(view, windowInsets)
    }
}
