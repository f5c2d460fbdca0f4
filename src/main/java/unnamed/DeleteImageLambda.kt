/*
 * Suspend function that passes one gallery item to the repository's saveItem and reacts to the
 * outcome. On success it shows a toast, then replaces the view model's upload job with a fresh
 * image refresh. On failure it logs in debug builds, then shows the API error title when an error
 * body exists, or otherwise offers a retry action.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteImageLambda(
    private val item: ImageItem,
    private val viewModel: ImageGalleryViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The launcher's form (LaunchCoroutineAction2), with the (unused) completion of the compiled suspend lambda. */
    constructor(item: ImageItem, viewModel: ImageGalleryViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(item, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // like runCatching, but cancellation is passed on instead of being caught
        val result = try {
            viewModel.repository.saveItem(item)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            if (BuildFlags.DEBUG) ErrorLogger.logError(
                "[craftsmen]", "[deleteImage] exception while deletion of image: ${item.itemId}", it
            )
        }.onSuccess {
            CorePluginMessages.showToast(ContextWrapper.getStringRes(R.string.gallery_delete_success_toast))
            // Cancelling any earlier job first keeps at most one refresh running through
            // uploadJob.
            viewModel.uploadJob?.cancel(null)
            viewModel.uploadJob = viewModel.viewModelScope.launch {
                viewModel.refreshImages(false)
            }
        }.onFailure {
            if (it is ApiErrorException && it.hasErrorBody()) {
                // A null title falls back to the generic unknown-error text.
                val message = it.errorBody?.title ?: ContextWrapper.getStringRes(R.string.text_error_unknown)
                CorePluginMessages.showText(message)
            } else {
                CorePluginMessages.showWithBlock(RetryDeleteAction(viewModel, item))
            }
        }
    }
}
