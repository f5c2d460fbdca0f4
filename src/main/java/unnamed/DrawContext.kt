package unnamed

/**
 * Compose's DrawContext: the canvas, size and transform that a DrawScope draws with.
 */
typealias DrawContext = androidx.compose.ui.graphics.drawscope.DrawContext

/** Sets [drawContext]'s size; for Java callers, which pass the Size as its packed long (PlaybackResetHelper). */
@JvmName("setPackedSize")
fun setPackedSize(drawContext: DrawContext, size: androidx.compose.ui.geometry.Size) {
    drawContext.size = size
}
