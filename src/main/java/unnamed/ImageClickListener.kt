package unnamed

import android.view.View
import de.talrato.profis.partner.pluginapi.image.ImageViewerFragment

/**
 * A tap on the viewer's image closes it through the activity's back dispatcher, so registered back callbacks run as on
 * a system back (the viewer's close handler, DebugMenuClickHandler.kt's ImageViewerCloseHandler).
 */
class ImageClickListener(private val fragment: ImageViewerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
