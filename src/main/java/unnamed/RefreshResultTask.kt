package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hands a refresh's [response] to the view model's screen state, on the main dispatcher. After a
 * failure the response is null and the shown URLs stay as they were.
 */
class RefreshResultTask(
    private val response: RefreshResponse?,
    private val viewModel: RefreshViewModel,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = response ?: return
        val state = viewModel.viewState.value
        state.publicProfileUrl.value = response.publicProfileUrl.orEmpty()
        state.widgetUrl.value = response.widgetUrl.orEmpty()
    }
}
