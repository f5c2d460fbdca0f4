package unnamed

/**
 * These are plain Float values with no unit; callers apply the unit.
 */
object Dimens {
    val Small = 6f
    val Large = 16f
}
