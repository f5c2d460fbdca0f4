package unnamed

import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat

/**
 * Window helpers of the screen bases: light or dark system bar icons, and the secure flag that the
 * screen security setting switches (as BaseC24Fragment's setSecure/clearSecure).
 */
object Window2 {
    fun setLightStatusBars(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    fun setLightNavigationBars(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
    }

    fun applyFlags(window: Window) = window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

    fun clearFlags(window: Window) = window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}
