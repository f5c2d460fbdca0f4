package unnamed

/**
 * zero is a compile-time constant, so reading it never runs init.
 */
object Constants4 {
    const val zero = 0

    init {
        // Reading the value initializes ColorScheme4 together with this object.
        val baseValue = ColorScheme4.value
    }
}
