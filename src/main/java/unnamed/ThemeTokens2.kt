/*
 * Fixed design tokens: sizes as floats, a full corner shape, typography styles and color roles.
 * Many fields only alias another, forming chains such as actionColor to buttonColor to
 * containerColor to primaryColor. Changing a base token therefore changes every alias that points
 * at it.
 */
package unnamed

object ThemeTokens2 {

    @JvmField
    val circleSize = 360.0f

    @JvmField
    val cornerShape2 = ShapeToken.CornerFull

    @JvmField
    val bodyLargeStyle = TypographyToken.BodyLarge

    @JvmField
    val primaryColor = ColorRole.Primary

    @JvmField
    val onPrimaryColor = ColorRole.OnPrimary

    @JvmField
    val smallSize = 40.0f

    /**
     * Same 40f as smallSize.
     */
    @JvmField
    val iconSize = smallSize

    @JvmField
    val containerColor = primaryColor

    @JvmField
    val borderWidth = 1.0f

    @JvmField
    val buttonColor = containerColor

    @JvmField
    val onSurfaceColor = ColorRole.OnSurface

    @JvmField
    val largeSize = 120.0f

    @JvmField
    val onSurfaceVariantColor = ColorRole.OnSurfaceVariant

    @JvmField
    val headlineLargeStyle = TypographyToken.HeadlineLarge

    @JvmField
    val labelColor = onSurfaceVariantColor

    @JvmField
    val labelLargeStyle = TypographyToken.LabelLarge

    @JvmField
    val secondaryContainerColor = ColorRole.SecondaryContainer

    @JvmField
    val onSecondaryContainerColor = ColorRole.OnSecondaryContainer

    @JvmField
    val containerSize = 128.0f

    @JvmField
    val titleLargeStyle = TypographyToken.TitleLarge

    @JvmField
    val captionColor = labelColor

    @JvmField
    val titleSmallStyle = TypographyToken.TitleSmall

    @JvmField
    val textColor = onSurfaceColor

    @JvmField
    val bodyStyle = bodyLargeStyle

    @JvmField
    val iconSmallSize = 36.0f

    @JvmField
    val avatarSize = 72.0f

    /**
     * Resolves through bodyStyle to bodyLargeStyle.
     */
    @JvmField
    val bodyTextStyle = bodyStyle

    @JvmField
    val actionColor = buttonColor

    @JvmField
    val actionTextColor = onPrimaryColor

    /**
     * Resolves to ShapeToken.CornerFull through cornerShape2.
     */
    @JvmField
    val cornerShape = cornerShape2

    /**
     * Resolves through captionColor and labelColor to onSurfaceVariantColor.
     */
    @JvmField
    val subtitleColor = captionColor
}
