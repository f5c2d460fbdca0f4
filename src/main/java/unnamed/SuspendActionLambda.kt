/*
 * Marks the view model's conversation as hired, then reloads state and shows a toast on success,
 * or shows an error text on failure.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class SuspendActionLambda(
	val viewModel: ConversationActionsViewModel,
) {
	suspend operator fun invoke() {
		var succeeded = false
		var throwable: Throwable? = null
		try {
			viewModel.markAsHiredUseCase.processInBackground(viewModel.conversationId)
			succeeded = true
		} catch (e: CancellationException) {
			throw e
		} catch (e: Throwable) {
			throwable = e
		}
		if (throwable != null) {
			showText(text = getStringRes(R.string.errorMarkAsHiredServer))
		}
		if (succeeded) {
			viewModel.loadState()
			showToast(text = getStringRes(R.string.infoSupplierSignedMarkedAsHired))
		}
	}
}
