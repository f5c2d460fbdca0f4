/*
 * Moves a view below the top bars by setting its top margin to the larger of the getInsets(7) top
 * inset and the display cutout's safe top inset. It then hands the insets on to ViewCompat's
 * default handling.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class WindowInsetsPaddingListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val safeInsetTop = windowInsets.displayCutout?.safeInsetTop ?: 0
        val systemBarInsets = windowInsets.getInsets(7)
        // Requires margin layout params; any other type throws ClassCastException.
        val layoutParams: ViewGroup.MarginLayoutParams =
            view.getLayoutParams() as ViewGroup.MarginLayoutParams
        // Example: a bar inset of 24 and a cutout inset of 32 give a margin of 32.
        val maxTopInset = systemBarInsets.top.coerceAtLeast(safeInsetTop)
        layoutParams.topMargin = maxTopInset
        view.setLayoutParams(layoutParams)
        return ViewCompat.onApplyWindowInsets(view, windowInsets)
    }
}
