/*
 * Reports a new press at the position after cancelling any still-pending press, then stores the
 * new press as pending.
 */
package unnamed

class InnerSyncLambda(
	private val repository: PressStateHolder,
	private val position: Offset,
	private val selectionHandler: SelectionHandler,
) {
	suspend operator fun invoke() {
		repository.pending?.let {
			selectionHandler.handle(PressState.Cancel(it))
			repository.pending = null
		}
		val pending = PressState.Press(position)
		selectionHandler.handle(pending)
		repository.pending = pending
	}
}
