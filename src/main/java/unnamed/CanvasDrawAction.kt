package unnamed

class CanvasDrawAction : (iH0) -> Unit {
	/**
	 * Each call paints with the fixed surface color; nothing else is drawn.
	 */
	override fun invoke(p1: iH0) {
		DrawHelper.fillRect(
			scope = p1,
			color = CraftsmenColors.colorSurface,
		)
	}
}
