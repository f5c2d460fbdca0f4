package unnamed

/**
 * Compose's DrawContext: the canvas, size and transform that a DrawScope draws with.
 */
typealias DrawContext = androidx.compose.ui.graphics.drawscope.DrawContext
