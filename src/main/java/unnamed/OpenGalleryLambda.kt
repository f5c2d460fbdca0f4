package unnamed

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity
import de.talrato.profis.partner.pluginapi.gallery.data.Image

/**
 * Fills the gallery options with the opened document's image (its id and link), opened at [startIndex]
 * (OpenDocumentLambda); the other options keep their defaults (as MediaGalleryOptionsConfigurator).
 */
class OpenGalleryLambda(
    private val request: DocumentRequest,
    private val startIndex: Int,
) : (MediaGalleryActivity.Builder.Options) -> Unit {

    override fun invoke(options: MediaGalleryActivity.Builder.Options) {
        options.media = listOf(Image(request.id, request.url))
        options.scrollPosition = startIndex
    }
}
