/*
 * An overlay controller that passes layout updates straight to WindowManager.updateViewLayout and
 * reads the visible frame from the view's window display frame. Bounds changes are ignored unless
 * a subclass overrides onBoundsChanged, the only member left open.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

public open class OverlayWindowController : OverlayController {
    final override fun updateLayout(
        manager: WindowManager,
        overlay: OverlayView,
        params: WindowManager.LayoutParams
    ) {
        manager.updateViewLayout(overlay, params)
    }

    override fun onBoundsChanged(overlay: OverlayView, width: Int, height: Int) = Unit

    final override fun fillVisibleFrame(view: View, rect: Rect) {
        view.getWindowVisibleDisplayFrame(rect)
    }
}
