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

/** Conversions of the text field's float rectangles to android graphics ones. */
object RectConversions {
    @JvmStatic
    fun toRectF(rect: Rect2): android.graphics.RectF = android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom)
}
