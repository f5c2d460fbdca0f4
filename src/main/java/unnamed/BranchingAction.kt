/*
 * Runs one of two actions chosen by kind: 0 clears the selection and resets the session to idle;
 * any other value launches CountingSuspendLambda for the list state in the dispatcher's scope.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class BranchingAction(
    val kind: Int,
    val dispatcher: Any?,
    val source: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (source as SelectionState).clearSelection()
                resetToIdle(dispatcher as Session2)
            }

            else -> {
                val block = CountingSuspendLambda(source as LazyListState, null)
                (dispatcher as CoroutineScope2).launchCoroutineDefault(func = block)
            }
        }
    }
}
