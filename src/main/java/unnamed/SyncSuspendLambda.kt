/*
 * Does nothing without a selection handler. Otherwise it runs the press sequence in a scope that
 * returns only after its launched child finishes.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class SyncSuspendLambda(
	private val selectionHandler: SelectionHandler?,
	private val repository: PressStateHolder,
) {
	suspend operator fun invoke(
                                session: SubmissionAwaiter,
		event: Offset,
	) {
		selectionHandler?.let {
			coroutineScope {
				SyncLaunchLambda(session, repository, event, it)(this)
			}
		}
	}
}
