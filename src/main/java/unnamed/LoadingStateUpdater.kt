package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest

/**
 * Marks the attachment as loading, downloads its file and updates the loading state from the
 * download results.
 *
 * @param loadingStateUpdateCallback - Callback executed when the loading state has changed.
 * @param attachment - The attachment metadata of the file to load.
 * @param internalLoadingState - Internal backing state field to track loader state changes.
 */
suspend fun loadingStateUpdater(
    loadingStateUpdateCallback: (Boolean) -> Unit,
    attachment: Attachment,
    internalLoadingState: MutableState<Boolean>
) {
    // Update the state and notify the caller that we are loading
    internalLoadingState.value = true
    // Fires before the flow starts, so callers see loading even if nothing is emitted.
    loadingStateUpdateCallback(true)

    val url = attachment.url

    /** Ends the loading state and notifies the caller */
    val onFinished = {
        internalLoadingState.value = false
        loadingStateUpdateCallback(false)
    }

    // Follow the download of the file at the attachment's URL
    resourceDownloadFlowProvider(fileUrl = url, fetchCredentialsProvider = null)
        .collectLatest { result ->
            when (result) {
                is LoadResult.Success -> onFinished()
                is LoadResult.Error -> onFinished()
                /** Update state with the latest progress */
                is LoadResult.Progress -> internalLoadingState.value = result.progress < 1f
            }
        }
}

/** [loadingStateUpdater] as the block CoroutineLauncher2 launches, with its arguments (the last one the unused continuation). */
class LoadingStateUpdater(
    private val callback: (Boolean) -> Unit,
    private val attachment: Attachment,
    private val state: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadingStateUpdater(callback, attachment, state)
}
