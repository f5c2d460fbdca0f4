package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * On each global layout (LayoutListenerEffect registers it), sets [visibleState] to whether the software
 * keyboard shows: the IME insets of [view]'s root are visible.
 */
class LayoutListener(
    private val view: View,
    private val visibleState: MutableState<Boolean>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        visibleState.value = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }
}
