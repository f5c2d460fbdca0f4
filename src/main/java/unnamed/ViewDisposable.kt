/*
 * Decrements the tracker's access count on dispose. When the count reaches zero, it removes the
 * insets listener, the insets animation callback and the tracker's attach listener from the view.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

class ViewDisposable(
    val owner: ViewTracker,
    val view: View,
) : DisposableEffectResult {
    override fun dispose() {
        if (--owner.accessCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            ViewCompat.setWindowInsetsAnimationCallback(view, null)
            view.removeOnAttachStateChangeListener(owner.attachListener)
        }
    }
}
