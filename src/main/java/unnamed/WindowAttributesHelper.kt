package unnamed

import android.view.WindowManager
import androidx.annotation.RequiresApi

/**
 * The display cutout mode of an edge-to-edge window (androidx.activity's edge-to-edge set-up), applied to
 * the window's attributes by the window stylers.
 */
object WindowAttributesHelper {
    /** API 28: content may extend into the cutout on the short edges (WindowAttributesApplier). */
    @RequiresApi(28)
    fun applyAttributes(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    /** API 30: content may always extend into the cutout (WindowAttributesApplier2). */
    @RequiresApi(30)
    fun applyTo(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
