package unnamed

/**
 * These are plain Float values with no unit; callers apply the unit.
 */
object Dimens {
    val Small = 6f
    val Large = 16f

    /** The minimum width ContentWrapper5 gives its content (Material's minimum touch-target size). */
    val minContentWidth = androidx.compose.ui.unit.Dp(48f)
}
