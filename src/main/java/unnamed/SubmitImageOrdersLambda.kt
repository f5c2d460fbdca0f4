/*
 * Submits an image order for the given images through the view model's repository; on any failure
 * except cancellation it shows a generic error and reloads the existing images in the view model's
 * scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitImageOrdersLambda(
    private val orderSubmitter: ImageGalleryViewModel,
    private val images: List<ImageItem>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            orderSubmitter.imageRepository.submitImageOrder(images)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // failed submission.
            throw e
        } catch (e: Throwable) {
            if (DEBUG) {
                logInfoWithThrowable("[craftsmen][submitNewImageOrder] exception while submitting new image order", e)
            }
            CorePluginMessages.showText(R.string.generic_error_try_again.getStringRes())
            // Cancels any earlier load before storing the new job, so the two loads don't run side
            // by side.
            orderSubmitter.imageLoadingJob?.cancel()
            orderSubmitter.imageLoadingJob = orderSubmitter.viewModelScope.launch {
                orderSubmitter.loadExistingImages(false)
            }
        }
    }
}
