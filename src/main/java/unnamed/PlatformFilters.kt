package unnamed

/** The platform colour filters of a Compose blend mode number and packed colour (AnimatedIconVisibility). */
object PlatformFilters {
    fun blendFilter(blendMode: Int, color: Long): android.graphics.ColorFilter = createColorFilter(blendMode, color)
}
