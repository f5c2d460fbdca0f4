package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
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
        stateHolder.isRefreshing.value = false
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
            viewModel.stateHolder.loadingState.value = false
            viewModel.loadJob?.cancel()
            viewModel.loadJob = viewModel.viewModelScope.launch {

                refreshServicesOverview(viewModel)

            }
        }
    }

    /** The compiled class's own helpers: the lazy initialisers, the two state collectors and the pull-to-refresh load. */
    private companion object {
        fun createServiceOverviewState(viewModel: ServiceOverviewViewModel): PortalHomeState =
            PortalHomeState(RetryAction(viewModel))

        fun createRepository(viewModel: ServiceOverviewViewModel): CraftsmenServiceInfoViewModel =
            viewModel.repositoryFactory.createViewModelScopedInstance(viewModel)

        /** Publishes each loaded bundle's three sections to the screen state. */
        suspend fun collectServiceState(viewModel: ServiceOverviewViewModel) {
            snapshotFlow { viewModel.repository.serviceInfoState.value }.collect { bundle ->
                val state = viewModel.stateHolder
                state.servicesInfo.value = bundle?.client
                state.certificatesInfo.value = bundle?.store
                state.quoteTemplateInfo.value = bundle?.config
            }
        }

        /** Publishes the overview's banner (set or cleared by each load) to the screen state. */
        suspend fun collectRetryRequests(viewModel: ServiceOverviewViewModel) {
            snapshotFlow { viewModel.repository.certificateInfoState.value }.collect { banner ->
                viewModel.stateHolder.banner.value = banner
            }
        }

        /** The pull-to-refresh load: as [loadServices], with the refresh indicator instead of the loading flag. */
        suspend fun refreshServicesOverview(viewModel: ServiceOverviewViewModel) {
            val state = viewModel.stateHolder
            state.isRefreshing.value = true
            try {
                viewModel.repository.loadServiceInfo()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                if (BuildFlags.DEBUG) Log2.logInfoWithThrowable(
                    "[craftsmen][ServiceOverviewViewModel] failed to refresh ServicesOverview",
                    error
                )
                CorePluginMessages.showText(UiText.fromResource(R.string.plugin_error_generic))
            }
            state.isRefreshing.value = false
        }
    }
}

/** The loading flag under the name the view model sets it by. */
private val PortalHomeState.loadingState: MutableState<Boolean> get() = isLoading

/** The error snack bar for a [UiText] (the messages take the resolved string). */
private fun CorePluginMessages.showText(text: UiText) = showText(
    when (text) {
        is UiText.Resource -> getStringRes(text.id)
        is UiText.Plain -> text.text
    }
)
