package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

/** Removes the window insets listener that ViewDisposableEffect set on [view]. */
class InsetsListenerDisposal(private val view: View) : DisposableEffectResult {
    override fun dispose() {
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
    }
}
