/*
 * Suspending function that watches block through snapshotFlow and, for each emitted value, cancels
 * and awaits the previous action before launching action in the given scope. When any action
 * completes, the whole scope is cancelled.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

public class ScopedActionLambda2(
    private val block: () -> Any?,
    private val action: suspend (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = ActionCollector(scope, action)
        snapshotFlow(block).collect(collector)
    }

    private class ActionCollector<T>(
        private val scope: CoroutineScope,
        private val action: suspend (T) -> Unit,
    ) : FlowCollector<T> {

        private var job: Job? = null

        override suspend fun emit(value: T) {
            // The action for the previous value is cancelled and awaited before the next one starts.
            job?.let {
                it.cancel(StackFreeCancellationException())
                it.join()
            }

            // UNDISPATCHED runs the action at once in emit's thread until its first suspension.
            job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                action(value)
                // Cancels the scope itself, not only this job, so every coroutine in that scope is
                // cancelled after the first action that completes.
                scope.cancel(StackFreeCancellationException())
            }
        }
    }
}
