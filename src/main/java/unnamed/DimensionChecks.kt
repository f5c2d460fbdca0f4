package unnamed

/** The checks a pixel size passes before it becomes an image request's dimension. */
object DimensionChecks {
    /** A pixel dimension must be positive. */
    fun requireValidPixels(px: Int) {
        require(px > 0) { "px must be > 0." }
    }
}
