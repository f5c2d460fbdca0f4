package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The cards' colours and elevations, handing on to material3's CardDefaults / CardColors / CardElevation. */
object CardStyles {
    /** The card's default elevation (CardDefaults.cardElevation()). */
    @Composable
    fun elevation(): CardElevation = CardDefaults.cardElevation()

    /** The card's default colours (CardDefaults.cardColors()). */
    @Composable
    fun colors(): CardColors = CardDefaults.cardColors()

    /** A card in the given palette: its surface as the container, onSurface as the content colour. */
    @Composable
    fun colors(palette: ColorScheme): CardColors =
        CardDefaults.cardColors(containerColor = palette.surface, contentColor = palette.onSurface)

    /** The compiled call form: container, content, disabled container and disabled content colours. */
    fun colors(
        containerColor: Color,
        contentColor: Color,
        disabledContainerColor: Color,
        disabledContentColor: Color,
        @Suppress("UNUSED_PARAMETER") composer: Composer?,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ): CardColors = CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}
