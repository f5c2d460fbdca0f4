/*
 * Declares overlay window steps: attach it to a WindowManager with layout params, update its width
 * and height, and measure a view with an output Rect.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

interface PopupWindowController {
    fun attach(
        windowManager: WindowManager,
        overlayView: OverlayView,
        layoutParams: WindowManager.LayoutParams,
    )

    fun update(
        overlayView: OverlayView,
        width: Int,
        height: Int,
    )

    fun measure(
        view: View,
        outRect: Rect,
    )
}
