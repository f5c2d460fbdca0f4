package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The status bar's height over [view] in pixels: 0 without a view or before insets are dispatched. */
fun applyConfig(view: View?): Int =
    view?.let { ViewCompat.getRootWindowInsets(it) }
        ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
