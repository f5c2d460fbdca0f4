/*
 * Takes an image URI, crop options and an aspect ratio, and asks the view model to crop the image
 * from the fragment's lifecycle scope.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.yalantis.ucrop.UCrop
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageCropCallback(
    private val fragment: BaseFragment,
    private val viewModel: CropViewModel
) : Function3<Uri, UCrop.Options, Pair<*, *>, Unit> {
    override fun invoke(
        imageUri: Uri,
        uCropOptions: UCrop.Options,
        aspectRatio: Pair<*, *>
    ) {
        // Runs on the IO dispatcher, and the coroutine is cancelled when the fragment's lifecycle
        // is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.cropImage(
                imageUri,
                uCropOptions,
                aspectRatio
            )
        }
    }
}
