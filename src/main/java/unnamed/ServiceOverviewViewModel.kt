package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads run in viewModelScope; loadJob holds the current one so a new load or retry cancels it
 * first.
 */
class ServiceOverviewViewModel(private val repositoryFactory: RepositoryCache<CraftsmenServiceInfoViewModel>) : ViewModel() {
    val stateHolder: PortalHomeState by lazy {
        createServiceOverviewState(this)
    }

    /** [stateHolder] under the name the fragment hands to the screen. */
    val state: PortalHomeState get() = stateHolder
    val repository: CraftsmenServiceInfoViewModel by lazy {
        createRepository(this)
    }

    private var loadJob: Job? = null

    init {
        viewModelScope.launch { collectServiceState(this@ServiceOverviewViewModel) }
        viewModelScope.launch { collectRetryRequests(this@ServiceOverviewViewModel) }
    }

    fun loadServices() {
        // Cancelling the previous load keeps an older request from clearing the loading flag while
        // a newer one is still running.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            stateHolder.loadingState.value = true
            try {
                repository.loadServiceInfo()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                if (BuildFlags.DEBUG) Log2.logInfoWithThrowable(
                    "[craftsmen][ServiceOverviewViewModel] failed to load ServicesOverview",
                    error
                )
                CorePluginMessages.showText(UiText.fromResource(R.string.plugin_error_generic))
            }
            // Reached after success or a handled failure, never after cancellation.
            stateHolder.loadingState.value = false
        }
    }

    private class RetryAction(private val viewModel: ServiceOverviewViewModel) : () -> Unit {
        override fun invoke() {
            // Shares loadJob with loadServices, so a retry also replaces any running load.
            viewModel.loadJob?.cancel()
            viewModel.loadJob = viewModel.viewModelScope.launch {

                refreshServicesOverview(viewModel)

            }
        }
    }
}
