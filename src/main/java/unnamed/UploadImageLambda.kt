package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** Uploads the cropped image at [imageUri] through the main-info view model (run in its scope). */
internal class UploadImageLambda(
    private val imageUri: Uri,
    private val viewModel: QblMainInfoViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uploadImage(imageUri)
    }
}
