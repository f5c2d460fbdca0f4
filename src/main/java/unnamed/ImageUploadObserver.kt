/*
 * Handles crop results for the main-info fragment. A cancel does nothing, and an empty result
 * shows a generic error text. A successful crop launches an upload of the cropped image URI on the
 * IO dispatcher.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo.QblMainInfoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uploads cropped images if available.
 */
internal class ImageUploadObserver(
    private val fragment: QblMainInfoFragment
) : (CropResult) -> Unit {

    override fun invoke(result: CropResult) {
        when (result) {
            CropResult.Canceled -> {
                // no-op
            }
            is CropResult.Empty -> CorePluginMessages.showText(textResource(R.string.error_occurred))
            is CropResult.Success -> {
                val viewModel = fragment.viewModel
                val imageUri = result.croppedImageUri
                // The upload is tied to viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = UploadImageLambda(imageUri, viewModel))
            }
        }
    }
}
