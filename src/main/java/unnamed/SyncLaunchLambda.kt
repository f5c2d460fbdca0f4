/*
 * Starts the press in a child coroutine, waits for the submission result, then ends any pending
 * press as a release on success or a cancel otherwise, and clears it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SyncLaunchLambda(
	private val session: SubmissionAwaiter,
	private val repository: PressStateHolder,
	private val position: Offset,
	private val selectionHandler: SelectionHandler,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		scope.launch {
			InnerSyncLambda(repository, position, selectionHandler)()
		}
		val isSuccess = session.awaitSubmission()
		repository.pending?.let {
			if (isSuccess)
				PressState.Release(it)
			else
				PressState.Cancel(it)
		}?.let { selectionHandler.handle(it) }
		repository.pending = null
	}
}
