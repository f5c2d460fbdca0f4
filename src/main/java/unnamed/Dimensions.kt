package unnamed

/**
 * Color is held as a Long, and alpha, width and height as Floats.
 */
interface Dimensions : ModifierDecorator {

    val color: Long

    val alpha: Float

    val width: Float

    val height: Float

    /** [width] by [height] as one size (SwipeDirectionCollector reads the card's width through it). */
    val size: androidx.compose.ui.geometry.Size
        get() = androidx.compose.ui.geometry.Size(width, height)

    companion object {
        /** [dp] in pixels on the context's display ([ScreenUtils.dpToPx]), as the keyboard listener reads it. */
        @JvmStatic
        fun dpToPx(context: android.content.Context, dp: Int): Float = ScreenUtils.dpToPx(context, dp)
    }
}
