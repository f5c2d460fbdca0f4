package unnamed

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Applies a screen's soft input mode to a window. With adjustResize, the screen's [view] is also
 * padded at the bottom by the keyboard's height, since an edge-to-edge window is not resized.
 */
object WindowInsetsHelper {
    @JvmStatic
    fun applySoftInputMode(window: Window, view: View?, softInputMode: Int) {
        window.setSoftInputMode(softInputMode)
        if (view == null || softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST !=
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        ) return
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + ime)
            insets
        }
    }

    /** [applySoftInputMode] in the form the bottom sheet calls it (its config's applyInsets). */
    @JvmStatic
    fun applyTo(window: Window, view: View?, softInputMode: Int) = applySoftInputMode(window, view, softInputMode)
}
