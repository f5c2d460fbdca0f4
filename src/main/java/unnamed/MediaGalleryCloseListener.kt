/*
 * Click handler that returns the pager's current page to the caller under "POSITION" with result
 * code 10001, then closes the gallery. The result is set before `finish`, so the caller receives
 * it.
 */
package unnamed

import android.content.Intent
import android.view.View
import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity

internal class MediaGalleryCloseListener(
    private val activity: MediaGalleryActivity,
    private val pagerHolder: MediaGalleryBinding
) : (View) -> Unit {

    override fun invoke(unused: View) {
        Intent().apply {
            putExtra("POSITION", pagerHolder.pager.currentItem)
        }.also { intent ->
            activity.setResult(10001, intent)
        }
        activity.finish()
    }
}
