/*
 * Launches AnimateCoroutine for the animator as a child of the scope and returns its Job without
 * waiting for it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ProgressAnimationCoroutine(val viewModel: SuspendAnimator) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job {
        return scope.launch(block = AnimateCoroutine(viewModel))
    }
}
