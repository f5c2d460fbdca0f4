package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The prime dashboard's pull-to-refresh, the whole body of DashboardViewModel's refresh job: the refresh indicator
 * shows while the dashboard is fetched again (CraftsmenRequestCoroutine on the IO dispatcher, whose result reaches
 * the state through the repository's observers). A failure hides the indicator and shows the error text as
 * fetchPrimeDashboard does; a job cancelled by a newer fetch or refresh leaves the state to that one.
 */
internal suspend fun CraftsmenRefreshCoroutine(viewModel: DashboardViewModel) {
    try {
        viewModel.dashboardState.isRefreshing.value = true
        val dashboardRepository = viewModel.repository
        withContext(Dispatchers.IO) {
            CraftsmenRequestCoroutine(owner = dashboardRepository).invoke()
        }
        viewModel.dashboardState.isRefreshing.value = false
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        viewModel.dashboardState.isRefreshing.value = false
        MessageDispatcher.showText(
            text = (error as? ApiErrorException)?.details?.title
                ?: getStringRes(R.string.craftsmen_generic_error),
        )
    }
}
