/*
 * Fills the drawing area with the craftsmen surface color when invoked.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasDrawAction : (DrawScope) -> Unit {
	override fun invoke(p1: DrawScope) {
		DrawHelper.fillRect(
			scope = p1,
			color = CraftsmenColors.colorSurface,
		)
	}
}
