package unnamed

/**
 * The measured height of an overlay (SubmitScreen's submit button overlay), in dp units as the
 * screen adds its 16dp gap to it before converting to pixels.
 */
data class MeasuredHeight(val pixels: Int)
