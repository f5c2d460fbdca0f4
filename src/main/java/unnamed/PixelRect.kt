package unnamed

/** Compose's integer rectangle (left, top, right, bottom in pixels): what IntBounds.toRect() gives. */
typealias PixelRect = androidx.compose.ui.unit.IntRect
