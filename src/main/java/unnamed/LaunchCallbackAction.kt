/*
 * Starts a coroutine in scope that scrolls the LazyListState to position. It then immediately
 * reports position to onSuccess or onFailure, chosen by success.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

class LaunchCallbackAction(private val scope: CoroutineScope, private val success: Boolean, private val onSuccess: ((Int) -> Unit)?, private val position: Int, private val onFailure: ((Int) -> Unit)?, private val handler: LazyListState) : () -> Unit {
    override fun invoke() {
        val scrollAction = ScrollToItemLambda(handler, position, null)
        CoroutineBuilders.launchCoroutineDefault(scope, null, null, scrollAction, 3)
        // Runs right after launching, without waiting for the scroll to finish; a null callback is
        // simply skipped.
        if (success) onSuccess?.invoke(position) else onFailure?.invoke(position)
    }
}
