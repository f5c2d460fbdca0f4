package unnamed

/**
 * Converts the provided [IntBounds] to a [PixelRect].
 */
fun IntBounds.toRect() = PixelRect(
    left = left,
    top = top,
    right = right,
    bottom = bottom,
)
