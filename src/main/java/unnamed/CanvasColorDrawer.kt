package unnamed

/**
 * Draws a rectangle in [color] with the default bounds.
 */
class CanvasColorDrawer(
    @JvmField val color: Long,
) : Function1<DrawingScope, Unit> {
    override fun invoke(p1: DrawingScope) {
        val scope = p1 as DrawingScope
        // Fills with the packed color value over fillRect's default bounds.
        DrawHelper.fillRect(scope, color)
        return Unit
    }
}
