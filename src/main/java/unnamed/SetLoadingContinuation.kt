/*
 * Marks the view model as loading, asks its repository to load the template's id, shows a toast
 * and refreshes on success or a text message on failure, then clears loading.
 */
package unnamed

import java.util.concurrent.CancellationException

class SetLoadingContinuation(
    val viewModel: QuoteTemplateOverviewViewModel,
    val request: QuoteTemplateLocal,
) {

    suspend fun run() {
        val state = viewModel.state
        state.isLoading.value = true
        val result = try {
            val repository = viewModel.repositoryState.value
            repository.loadData(request.id)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            CorePluginMessages.showToast(text = 2131952299.getStringRes())
            viewModel.refresh()
        }
        if (result.exceptionOrNull() != null) {
            CorePluginMessages.showText(text = 2131952298.getStringRes())
        }
        state.isLoading.value = false
    }
}
