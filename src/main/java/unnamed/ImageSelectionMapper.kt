/*
 * Fills the gallery builder options from attachments: each one becomes an Image from its parsed
 * url and file name, the gallery starts at index, and blurring is turned on.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity
import de.talrato.profis.partner.pluginapi.gallery.data.Image

class ImageSelectionMapper(
    private val index: Int,
    private val images: ArrayList<Attachment>
) : (MediaGalleryActivity.Builder.Options) -> Unit {

    override fun invoke(options: MediaGalleryActivity.Builder.Options) {
        options.apply {
            media = images.map {
                Image(Uri.parse(it.url), it.fileName)
            }
            scrollPosition = index
            isBlurrable = true
        }
    }
}
