package unnamed

import android.view.Window
import androidx.core.view.WindowCompat

/** androidx.core's WindowCompat decor calls, under the name the dialogs call them by. */
object WindowDecor {
    /** Whether the window's decor view fits the system windows (false: content draws behind the bars). */
    @JvmStatic
    fun setFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
