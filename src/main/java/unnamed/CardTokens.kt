/*
 * Card design tokens as getter properties, so each value is re-read on every access; sizes come
 * from ColorScheme4 and every alias resolves to smallSpacing.
 */
package unnamed

object CardTokens {
    val cornerShape: ShapeToken get() = ShapeToken.CornerMedium
    val containerColor: ColorRole get() = ColorRole.SurfaceVariant

    val smallSpacing: Float get() = ColorScheme4.smallSpacing
    /**
     * Fixed alpha, not taken from ColorScheme4.
     */
    val disabledAlpha: Float get() = 0.38f              // 38%
    val minWidth: Float get() = ColorScheme4.minWidth
    val iconSize: Float get() = ColorScheme4.iconSize

    // Aliases
    val defaultSpacing: Float get() = smallSpacing
    val iconSpacing: Float get() = defaultSpacing
    val maxWidth: Float get() = defaultSpacing
}
