package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Sizing and colours for a rating bar of numStars stars.
 */
data class RatingBarConfig(
    val size: Dp,
    val padding: Dp,
    val numStars: Int,
    val primaryColor: Color,
    val disabledColor: Color
)
