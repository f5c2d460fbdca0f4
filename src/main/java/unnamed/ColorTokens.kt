package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ColorTokens {
    val containerSize: Float = 32.0f
    val shapeRadius: Float = ChipDimensions.shapeRadius

    val outlineWidth: Float = ChipDimensions.outlineWidth

    val selectedColor = ColorRole.SecondaryContainer
    /** A selected chip's container (Material's filter chip: the secondary container). */
    val selectedContainerColor = ColorRole.SecondaryContainer
    /**
     * Border and focus widths alias outlineWidth, so changing ChipDimensions.outlineWidth moves
     * all three.
     */
    val borderWidth = outlineWidth

    val borderColor = ColorRole.Outline
    val borderRadius: Float = ChipDimensions.borderRadius
    val leadingSpace: Dp = 0.0f.dp
    val selectedIconColor = ColorRole.OnSecondaryContainer

    /**
     * Selected label and icon share one colour role; label and pressed colours follow
     * containerColor.
     */
    val selectedLabelColor = selectedIconColor

    val focusWidth = borderWidth
    val unselectedLabelColor = ColorRole.OnSurfaceVariant
    val containerColor = ColorRole.OnSurface
    val trailingSpace: Dp = 1.0f.dp

    val focusOpacity = 0.12f
    val labelColor = containerColor

    val pressedStateColor = labelColor
    val primaryColor = ColorRole.Primary
    val labelTextStyle = TextStyleRole.LabelLarge
    val disabledOpacity = 0.38f
    val hoverOpacity = 0.12f

    /** The J accent reader (LabeledText's end text), the same role as [KgValueReaders.getKgJ]. */
    fun getKgJ(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color =
        KgValueReaders.getKgJ(scheme)

    /** The D border reader (BorderLayer's idle and disabled border): the input stroke, as [KgValueReaders.getKgK]. */
    fun getKgD(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color =
        KgValueReaders.getKgK(scheme)

    /** The Y border reader (BorderLayer's pressed border): the scheme's onSurface. */
    fun getKgY(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.onSurface

    /** The dividers' colour (QuotaWidgets' vertical dividers), the scheme's [dividerColor]. */
    fun dividerColor(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color =
        scheme.dividerColor()
}
