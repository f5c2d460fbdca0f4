package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Installs an [ImeVisibilityListener] as window insets listener on [view] and returns the
 * disposal result for [view].
 */
class ViewDisposableEffect(
    val view: View,
    val listener: MutableValue<Boolean>
) : Function1<DisposeScope, Any> {
    override fun invoke(scope: DisposeScope): Any {
        val imeListener =
            ImeVisibilityListener(listener)
        // Replaces any insets listener already set on the view. The returned disposal is built for
        // the same view.
        ViewCompat.setOnApplyWindowInsetsListener(view, imeListener)
        return InsetsListenerDisposal(view)
    }
}
