/*
 * Configures the gallery options to show only the given video, autoplaying with its controls
 * visible.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity
import de.talrato.profis.partner.pluginapi.gallery.data.Video

class VideoOptionsApplier(private val video: Video) : Function1<MediaGalleryActivity.Builder.Options, Unit> {
    override fun invoke(options: MediaGalleryActivity.Builder.Options) {
        // Replaces any existing media with a single-item list.
        options.media = arrayListOf(video)
        options.autoPlay = true; options.showVideoControls = true
    }
}
