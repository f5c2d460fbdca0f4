package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Display data for one review answer, including its label's colors.
 */
data class ReviewAnswer(
    val title: String,
    val createdAt: String,
    val text: String,
    val labelText: String,
    val labelColor: Color,
    val labelTextColor: Color
) {
    /** The label's background, as the answer composable reads it. */
    val labelBackgroundColor: Color get() = labelColor
}
