package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The quote template overview (QuoteTemplateOverviewFragment): the templates and the add URL that
 * [CraftsmenListRepository] loads ([LoadPluginStateCoroutine]), shown through [state]; a template's
 * action runs [SetLoadingContinuation] and then [refresh].
 */
class QuoteTemplateOverviewViewModel internal constructor(
    private val repository: CraftsmenListRepository,
) : ViewModel() {

    val state = QuoteTemplateOverviewStateHolder()

    /** [state] under the name the overview's content (and QuoteTemplateOpenAction, as a field) reads it by. */
    @JvmField
    val uiState: QuoteTemplateOverviewStateHolder = state

    /** The loading flag under the name the load reads it by: the same state as [state]'s isLoading. */
    val screenState = ScreenState(state.isLoading)

    internal val craftsmenRepository: Lazy<CraftsmenListRepository> = lazyOf(repository)

    internal val repositoryState: Lazy<CraftsmenListRepository> get() = craftsmenRepository

    private var observeJob: Job? = null

    /** Starts showing the repository's templates and add URL (once for the view model). */
    fun onViewCreated() {
        if (observeJob != null) return
        observeJob = viewModelScope.launch {
            snapshotFlow { repository.state.value }.collect { loaded ->
                if (loaded != null) {
                    state.templates.value = loaded.first
                    state.addUrl.value = loaded.second
                }
            }
        }
    }

    /** The content is shown: the templates are loaded. */
    fun onContentSet() = refresh()

    /** Loads the templates again. */
    fun refresh() {
        viewModelScope.launch { LoadPluginStateCoroutine(this@QuoteTemplateOverviewViewModel).invoke(this) }
    }

    /** The screen's reload (pull to refresh): [refresh]. */
    fun refreshQuoteTemplates() = refresh()

    /** The scope a template's dialog action ([QuoteTemplateSelector]) runs in. */
    val modelScope: CoroutineScope get() = viewModelScope

    /** Shows or hides the overview's spinner. */
    fun setLoading(isLoading: Boolean) {
        state.isLoading.value = isLoading
    }

    /**
     * The selected template is loaded into the repository ([SetLoadingContinuation]'s steps after
     * the loading flag): on success a toast and [refresh], on failure a text; the spinner is hidden
     * after either.
     */
    suspend fun fetchQuoteTemplate(id: String) {
        val result = try {
            repositoryState.value.loadData(id)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            CorePluginMessages.showToast(text = 2131952299.getStringRes())
            refresh()
        } else {
            CorePluginMessages.showText(text = 2131952298.getStringRes())
        }
        setLoading(false)
    }

    class ScreenState(val loadingState: MutableState<Boolean>)
}
