/*
 * Function object that opens the media gallery on all images currently held in the upload state,
 * starting at the tapped image.
 */
package unnamed

import android.content.Context
import android.net.Uri
import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity
import de.talrato.profis.partner.pluginapi.gallery.data.Image

class OpenMediaGalleryLambda(
    private val context: Context,
    private val state: ImageUploadState
) : (ImageItem) -> Unit {

    override fun invoke(image: ImageItem) {
        val currentImages = state.images.value

        // If the image is no longer in the list, the gallery starts at index 0.
        val selectedIndex = currentImages.indexOf(image).takeIf { it >= 0 } ?: 0
        val images = currentImages.map {
            Image(Uri.parse(it.imageUrl), it.itemId)
        }
        MediaGalleryActivity.Builder.create(
            context,
            MediaGalleryOptionsConfigurator(
                startIndex = selectedIndex,
                images = images
            )
        ).start()
    }
}
