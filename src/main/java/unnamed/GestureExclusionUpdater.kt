/*
 * Whenever the overlay's bounds change, its whole area is excluded from system gestures.
 */
package unnamed

import android.graphics.Rect

import kotlin.collections.mutableListOf

class GestureExclusionUpdater : OverlayWindowController() {

	override fun onBoundsChanged(overlay: OverlayView, width: Int, height: Int) {
		overlay.systemGestureExclusionRects = mutableListOf(Rect(0, 0, width, height))
	}
}
