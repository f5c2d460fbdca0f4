/*
 * Shows an attached surface's bitmap in a BlurryImageView, then creates a BitmapUploadBlock with
 * that bitmap and the callback inside the owner's lifecycle scope; detach and update do nothing.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter
import android.graphics.Bitmap
import de.talrato.profis.partner.pluginapi.gallery.blur.BlurryImageView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BlurredImageBinder(
    private val imageView: BlurryImageView,
    private val loader: ImageCallback
) : ViewStateListener {
    override fun onAttach(painter: PaintableSurface) {
        // A surface that is not a BitmapImage leaves the view untouched.
        val bitmap = (painter as? BitmapImage)?.bitmap
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)

            // Without a lifecycle owner the bitmap is still shown, but no block is launched.
            imageView.findOwner()?.lifecycleScope?.launch {
                BitmapUploadBlock(bitmap, loader)
            }
        }
    }

    override fun onDetach(painter: PaintableSurface) {
        //no-op
    }

    override fun onUpdate(painter: PaintableSurface) {
        // no-op
    }
}
