package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * On each global layout (ViewTreeObserverDisposable registers it), sets [state] to the software keyboard as a
 * [ConnectionState]: Opened while the IME insets of [view]'s root are visible, Closed otherwise.
 */
class GlobalLayoutStateListener(
    private val view: View,
    private val state: MutableState<ConnectionState>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val imeVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        state.value = if (imeVisible) ConnectionState.Opened else ConnectionState.Closed
    }
}
