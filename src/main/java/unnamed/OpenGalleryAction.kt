/*
 * Debug menu action that opens the media gallery over the current activity, calling
 * request.selectAttachments from the builder's block.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity

class OpenGalleryAction(private val request: DebugMenu) : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        val currentActivity = requireNotNull(ActivityTracker.getCurrentActivity())
        MediaGalleryActivity.Builder.create(currentActivity) {
            request.selectAttachments()
        }.start()
    }
}
