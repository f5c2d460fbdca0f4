/*
 * Acts as a DisposableEffect body that adds a global layout listener for the view and visible
 * state to the view's ViewTreeObserver. It returns a result that holds that observer and listener
 * for disposal.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

public class LayoutListenerEffect(
    public val view: View,
    public val visibleState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Each invocation builds and registers a new listener.
        val layoutListener = LayoutListener(view, visibleState)
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        return GlobalLayoutListenerDisposable(view.viewTreeObserver, layoutListener)
    }
}
