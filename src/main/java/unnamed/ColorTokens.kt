package unnamed

object ColorTokens {
    val containerSize: Float = 32.0f
    val shapeRadius: Float = ChipDimensions.shapeRadius

    val outlineWidth: Float = ChipDimensions.outlineWidth

    val selectedColor = ColorRole.SecondaryContainer
    /**
     * Border and focus widths alias outlineWidth, so changing ChipDimensions.outlineWidth moves
     * all three.
     */
    val borderWidth = outlineWidth

    val borderColor = ColorRole.Outline
    val borderRadius: Float = ChipDimensions.borderRadius
    val leadingSpace: Float = 0.0f
    val selectedIconColor = ColorRole.OnSecondaryContainer

    /**
     * Selected label and icon share one colour role; label and pressed colours follow
     * containerColor.
     */
    val selectedLabelColor = selectedIconColor

    val focusWidth = borderWidth
    val unselectedLabelColor = ColorRole.OnSurfaceVariant
    val containerColor = ColorRole.OnSurface
    val trailingSpace: Float = 1.0f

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
}
