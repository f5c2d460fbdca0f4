/*
 * Removes the global layout listener from its view tree observer when the enclosing Compose effect
 * is disposed.
 */
package unnamed

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class GlobalLayoutListenerDisposable(
    val viewTreeObserver: ViewTreeObserver,
    val globalLayoutListener: GlobalLayoutCallback
) : DisposableEffectResult {
    override fun dispose() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
