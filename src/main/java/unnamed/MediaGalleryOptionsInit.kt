package unnamed

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity
import de.talrato.profis.partner.pluginapi.gallery.data.Image

/**
 * Fills the gallery options with the given images and the start position.
 */
class MediaGalleryOptionsInit(
    private val selectedIndex: Int,
    private val images: List<Entry>
) : (MediaGalleryActivity.Builder.Options) -> Unit { // Implements the required Function1 interface

    override fun invoke(options: MediaGalleryActivity.Builder.Options) {
        options.isBlurrable = false
        options.isZoomable = true
        // selectedIndex is passed on unchecked and should be a valid index into images.
        options.scrollPosition = selectedIndex
        options.smoothScroll = true
        options.showPageIndicator = true

        // Transforming the list using map and then toList()
        val imageDisplayList = images.map { entry ->
            Image(entry.url, entry.id)
        }.toList()

        options.media = imageDisplayList
        // Every image is preloaded. For example, 5 entries preload 5, and an empty list gives 0.
        options.preload = imageDisplayList.size
    }
}
