package unnamed

/**
 * Compose's DrawScope helpers under their lost name: [c] is drawRect with its default bounds for a packed colour
 * (as the sibling CanvasColorDrawer fills a drawBox).
 */
object hH0 {
    @JvmStatic
    fun c(scope: iH0, color: Long) = DrawHelper.fillRect(scope, color)
}
