/*
 * Constant design values for a button: color roles, elevations, opacities, sizes and a label text
 * style.
 */
package unnamed

internal object ButtonTokens {
    val containerColor = ColorRole.OnSurface
    val containerElevation = ColorScheme4.containerLevel
    val disabledContainerElevation = ColorScheme4.disabledLevel
    /**
     * Disabled content and default content both reuse the OnSurface container role.
     */
    val disabledContentColor = containerColor
    val disabledOpacity = 0.38f
    val iconSize = 32.0f
    val labelTextStyle = TypographyToken.LabelLarge
    val outlineColor = ColorRole.Outline
    val outlineWidth = 1.0f
    val primaryColor = ColorRole.Primary
    val pressedStateOpacity = 0.12f
    val contentColor = containerColor
}
