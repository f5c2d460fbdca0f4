package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.insights.ProfileRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel constructor(
    internal val repository: ProfileRepository
) : ViewModel() {

    /** Job to store current data loading operation */
    private var loadJob: Job? = null
    /**
     * The state's refresh action calls back into fetchData on this view model.
     */
    val uiState = CompetitorInsightsState(FetchDataReference(this))
    /**
     * Empty until selectItem is called. Selecting does not load; the next fetchData uses the new
     * id.
     */
    var itemId = ""
        private set

    fun fetchData() {
        // Cancel any previous loading operation. If there was no previous
        // loading operation or it was already completed this will have no
        // effect
        loadJob?.cancel()
        loadJob =
            viewModelScope.launch {
                uiState.isLoading.value = true
                // The id is captured once, so a selectItem during the load does not change this
                // request.
                val id = itemId
                // Cancellation is passed on, any other failure ends up in the result
                val craftsmen =
                    try {
                        Result.success(
                            withContext(Dispatchers.IO) { repository.fetchCraftsmenOverview(id) }
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so a cancelled job stops here instead of being reported as a
                        // failed fetch.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                craftsmen.exceptionOrNull()?.let { t ->
                    when (t) {
                        is IllegalArgumentException -> {
                            // Only IllegalArgumentException is logged, and only in debug builds.
                            // Every failure shows the same message.
                            if (BuildFlags.DEBUG) {
                                Logger.logWarningWithThrowable(
                                    "[craftsmen]ownProfile was null",
                                    t
                                )
                            }
                        }
                        else -> {}
                    }
                    MessageDispatcher.showText(StringResources.getStringRes(R.string.api_fetch_failed))
                }
                // On failure, the previous competitors and insights stay as they were.
                if (craftsmen.isSuccess) {
                    craftsmen.getOrThrow().let { r ->
                        uiState.competitors.value = r.competitors
                        uiState.ownInsights.value = r.ownProfile
                    }
                }
                // A cancelled job never reaches this line; the job that replaced it sets the flag
                // again.
                uiState.isLoading.value = false
            }
    }

    /** [fetchData] under the name InsightsFragment calls it by. */
    fun load() = fetchData()

    fun selectItem(id: String) {
        requireNotBlank(id)
        itemId = id
    }
}
