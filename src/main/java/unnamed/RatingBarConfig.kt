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
) {
    // The names StarIcon reads them under: a star's size and padding, a rated and an unrated star's tint.
    val sym: Dp get() = size
    val rating4: Dp get() = padding
    val rating1: Color get() = primaryColor
    val unratedTint: Color get() = disabledColor
}
