/*
 * Insets listener that writes whether the type-8 insets are visible into the mutable value, then
 * returns ViewCompat's default insets handling.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ImeVisibilityListener(private val imeVisible: MutableValue<Boolean>) : OnApplyWindowInsetsListener {
override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 8 is the IME insets type
        val imeVisible = insets.isVisible(8)
        this.imeVisible.value = imeVisible
        return ViewCompat.onApplyWindowInsets(view, insets)

}

}
