/*
 * Holds one rating entry's label, rating text, colour and description as an immutable value.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class ProfileRatingLocal(
    val label: String,
    val ratingText: String,
    val color: Color,
    val description: String,
)
