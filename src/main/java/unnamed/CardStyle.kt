package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface CardStyle {
    /**
     * Composable getters may read composition locals; isEnabled and getCardVariant can also be called
     * outside composition. Each default is the style's entry in CardColors.kt.
     */
    @Composable
    fun getBackgroundColor(style: Int): Color = unnamed.getBackgroundColor(this, currentComposer)

    @Composable
    fun getDividerColor(): Color = unnamed.getDividerColor(this, currentComposer)

    fun isEnabled(): Boolean = isChecked(this)

    @Composable
    fun getCardElevation(style: Int): Dp = unnamed.getCardElevation(this, currentComposer).dp

    fun getCardVariant(): Int = getIconResource(this)

    @Composable
    fun getLabelColor(): Color = unnamed.getLabelColor(this, currentComposer)

    @Composable
    fun getTextColor(): Color = unnamed.getTextColor(this, currentComposer, 0)

    /** The card's background and shadow elevation (DropdownField's content surface). */
    @Composable
    fun backgroundColor(): Color = getBackgroundColor(0)

    @Composable
    fun elevation(): Dp = getCardElevation(0)

    /** The card's 1dp border in its divider colour (error, expanded or neutral; TextFieldWithDropdown's surface). */
    @Composable
    fun border(): BorderStroke = BorderStroke(1.dp, getDividerColor())

    companion object {
        /** The disabled style (a field that only shows its value). */
        val ZeroSpacing: CardStyle get() = unnamed.ZeroSpacing

        /** The card colours in their compiled call form (CertificateCard): material3's cardColors. */
        fun colors(
            containerColor: Color,
            contentColor: Color,
            disabledContainerColor: Color,
            disabledContentColor: Color,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ): androidx.compose.material3.CardColors =
            CardColorDefaults.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults)
    }
}
