package unnamed

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity
import de.talrato.profis.partner.pluginapi.gallery.data.Image

/**
 * Fills the gallery options with the given images, opened at [startIndex] (OpenMediaGalleryLambda:
 * the tapped image's position); the other options keep their defaults.
 */
class MediaGalleryOptionsConfigurator(
    private val startIndex: Int,
    private val images: List<Image>,
) : (MediaGalleryActivity.Builder.Options) -> Unit {

    override fun invoke(options: MediaGalleryActivity.Builder.Options) {
        options.media = images
        options.scrollPosition = startIndex
    }
}
