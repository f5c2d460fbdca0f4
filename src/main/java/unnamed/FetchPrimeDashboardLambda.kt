/*
 * Loads the dashboard data on the IO dispatcher and mirrors progress into the view model's loading
 * and error flags. A failure raises the error flag, clears loading, shows a message to the user
 * and may log the error.
 */
package unnamed

import java.util.concurrent.CancellationException

class FetchPrimeDashboardLambda(
    val viewModel: DashboardViewModel
) : suspend (LaunchScope) -> Unit {

    /**
     * Runs in this order: reset flags, fetch, then handle any captured failure after the try
     * block.
     */
    override suspend fun invoke(scope: LaunchScope) {
        val result: Result<Unit> = try {
            // The error flag is cleared while loading; a failure raises it again below.
            viewModel.dashboardState.errorState.value = false
            viewModel.dashboardState.loadingState.value = true
            val craftsmenRepositoryImpl: CraftsmenRepositoryImpl = viewModel.repository.value
            CoroutineBuilders.withCoroutineContext(IoDispatcher.dispatcher, CraftsmenRequestCoroutine(craftsmenRepositoryImpl, null))
            viewModel.dashboardState.errorState.value = false
            viewModel.dashboardState.loadingState.value = false
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e2: Throwable) {
            Result.failure(e2)
        }
        val e2 = result.exceptionOrNull()
        if (e2 != null) {
            viewModel.dashboardState.errorState.value = true
            viewModel.dashboardState.loadingState.value = false
            val apiErrorException = e2 as? ApiErrorException
            val message = apiErrorException?.error?.message
            // Uses the API error's own message when there is one; any other failure, or an API
            // error without a message, shows the generic error string.
            CorePluginMessages.showText(message ?: ResourceUtilsKt2.getStringRes(R.string.craftsmen_error_dialog_message))
            // Logging happens only in debug builds and only for errors the filter does not count
            // as retryable.
            if (!ExceptionFiltersKt.isRetryable(e2) && BuildFlags.DEBUG) {
                Log2.logInfoWithThrowable("[craftsmen][fetchPrimeDashboard] failed to fetch dashboard data", e2)
            }
        }
    }
}
