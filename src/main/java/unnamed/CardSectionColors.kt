package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The card colours CardSection hands to its ContentSurface (a material3 Card): the section's
 * container colour, and [textColor] for the content drawn on it.
 */
object CardSectionColors {
    @Composable
    fun colors(containerColor: Color, textColor: Color): CardColors =
        CardDefaults.cardColors(containerColor = containerColor, contentColor = textColor)
}
