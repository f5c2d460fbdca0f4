/*
 * Sets a view's bottom padding to the keyboard inset whenever insets are applied, and returns the
 * insets unchanged so they keep being dispatched.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.WindowInsets

/**
 * Padding that fits over the keyboard instead of behind it.
 */
class ImePaddingListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsets): WindowInsets {
        if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 the IME inset is read directly, and the other three paddings are reset
            // to zero.
            v.setPadding(0, 0, 0, windowInsets.getInsets(WindowInsets.Type.ime()).bottom)
        } else {
            // Older versions only give the whole system-window bottom inset, which includes the
            // navigation bar; the other sides keep their padding.
            @Suppress("DEPRECATION")
            val imeBottomInset = windowInsets.systemWindowInsetBottom

            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                imeBottomInset,
            )
        }

        return windowInsets
    }
}
