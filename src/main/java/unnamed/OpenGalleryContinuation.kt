/*
 * Opens the media gallery for one image from the current activity. It returns without doing
 * anything if no activity is found.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity
import de.talrato.profis.partner.pluginapi.gallery.data.Image

suspend fun openGallery(image: Image) {
	val activity = ActivityHelper.findActivity() ?: return
	MediaGalleryActivity.Builder.create(activity) { GalleryOptionsConfigurer(image).invoke(this) }.start()
}
