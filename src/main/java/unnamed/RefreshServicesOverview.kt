/*
 * Reloads service info through the view model's repository while isLoading is set; a failure other
 * than cancellation becomes a general error message instead of propagating.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class RefreshServicesOverview(private val viewModel: ServiceOverviewViewModel) {

    suspend operator fun invoke() {
        viewModel.state.isLoading.value = true

        val error = runCatching {
            viewModel.repository.loadServiceInfo()
        }.exceptionOrNull()
        // Cancellation is passed on instead of being reported as a refresh failure
        if (error is CancellationException) throw error

        if (error != null) {
            // The failure details go to the log only in debug builds.
            if (BuildConfig.DEBUG) {
                Logger.logInfoWithThrowable("[craftsmen][ServiceOverviewViewModel] failed to refresh ServicesOverview", error)
            }
            MessageDispatcher.showText(ResourceUtils.getStringRes(R.string.notification_general_error))
        }

        viewModel.state.isLoading.value = false
    }
}
