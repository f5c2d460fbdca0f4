/*
 * Shared spacing and padding values drawn from design tokens; the content padding is horizontal
 * only.
 */
package unnamed

object PaddingDefaults {
    val smallSpacing: Float = SpacingTokens.small
    val mediumSpacing: Float = ShapeTokens.cornerRadius
    val contentPadding: InsetValues = InsetValues(ColorConstants.horizontalInset, 0f, ColorConstants.horizontalInset, 0f)
}
