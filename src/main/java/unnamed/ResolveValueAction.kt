/*
 * Submits the selected value with the input through the repository, and returns at once when
 * nothing is selected. On failure it emits the API error's text, or a fallback string resource for
 * any other error; on success it clears the message, clears the pending flag and refreshes for
 * that value.
 */
package unnamed

import unnamed.ValueSelectionViewModel as ProfileViewModel2

class ResolveValueAction(
    val viewModel: ProfileViewModel2,
    val input: String
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val value = viewModel.uiState.selectedValue.value ?: return
        val result = viewModel.repository.submit(value, input)
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            if (error is ApiErrorException) {
                viewModel.messages.emit(error.messageText)
                return
            }
            viewModel.messages.emit(viewModel.resources.getString(2131952659))
            return
        }
        viewModel.messages.emit(null)
        viewModel.uiState.isPending.value = false
        ProfileViewModel2.refresh(viewModel, value)
    }
}
