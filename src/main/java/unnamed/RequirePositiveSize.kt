package unnamed

/** Checks that a size in pixels is positive, as a pixel dimension must be. */
fun requirePositiveSize(px: Int) {
    require(px > 0) { "px must be > 0." }
}
