package unnamed

/**
 * The content panel's (a dropdown menu item's) colors: material3's list item tokens. Every
 * disabled part is OnSurface at 38% opacity.
 */
object PanelTokens {
    val contentColor: ColorRole get() = ColorRole.OnSurface
    val leadingColor: ColorRole get() = ColorRole.OnSurfaceVariant
    val trailingColor: ColorRole get() = ColorRole.OnSurfaceVariant

    val disabledContentColor: ColorRole get() = ColorRole.OnSurface
    val disabledContentOpacity: Float get() = 0.38f
    val disabledLeadingColor: ColorRole get() = ColorRole.OnSurface
    val disabledLeadingOpacity: Float get() = 0.38f
    val disabledTrailingColor: ColorRole get() = ColorRole.OnSurface
    val disabledTrailingOpacity: Float get() = 0.38f
}
