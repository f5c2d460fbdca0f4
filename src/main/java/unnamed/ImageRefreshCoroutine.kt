/*
 * Reloads images through the view model's repository on the IO dispatcher. Unless silent, it
 * raises the loading flag before the call and clears it afterwards. Failures other than
 * cancellation are logged in debug builds and reported as a craftsmen error text.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ImageGalleryViewModel as PhotoUploadViewModel

class ImageRefreshCoroutine(
    private val silent: Boolean,
    private val viewModel: PhotoUploadViewModel,
) {
    suspend fun refresh() {
        if (!silent) {
            viewModel.uiState().isLoading.value = true
        }
        try {
            val repo = viewModel.craftsmenRepository()
            withContext(Dispatchers.IO) {
                repo.loadImages()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (BuildConfig2.DEBUG) {
                Logger2.logInfoWithThrowable("[craftsmen]Failed to refresh images", e)
            }
            MessageDispatcher.showText(StringResources.getStringRes(R.string.craftsmen_error))
        }
        if (!silent) {
            viewModel.uiState().isLoading.value = false
        }
    }

}
