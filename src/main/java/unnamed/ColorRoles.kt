package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Text, outline and container colors of the theme's scheme, read by role. */
object ColorRoles {
    fun textColor(colors: ColorScheme): Color = colors.onSurface

    fun secondaryText(colors: ColorScheme): Color = colors.onSurfaceVariant

    fun primaryColor(colors: ColorScheme): Color = colors.primary

    fun secondaryColor(colors: ColorScheme): Color = colors.secondary

    fun outlineColor(colors: ColorScheme): Color = colors.outline

    fun outline(colors: ColorScheme): Color = colors.outline

    fun inputBorder(colors: ColorScheme): Color = colors.outline

    /** Containers of disabled controls: the content color at the disabled container alpha. */
    fun disabledContainer(colors: ColorScheme): Color = colors.onSurface.copy(alpha = 0.12f)

    fun disabledCardContainer(colors: ColorScheme): Color = colors.surfaceVariant.copy(alpha = 0.38f)
}

/** Colors of the theme's scheme as the screens read them. */
object ColorReaders {
    fun getTextColor(colors: ColorScheme): Color = colors.onSurface

    fun getUnselectedTextColor(colors: ColorScheme): Color = colors.onSurfaceVariant

    fun getIconTint(colors: ColorScheme): Color = colors.onSurfaceVariant

    fun iconTint(colors: ColorScheme): Color = colors.onSurfaceVariant

    fun secondaryTextColor(colors: ColorScheme): Color = colors.onSurfaceVariant

    fun highlight(colors: ColorScheme): Color = colors.primary

    fun getBadgeTextColor(colors: ColorScheme): Color = colors.onError
}

/** Label colors of the theme's scheme. */
object ColorValueReaders {
    fun getLabelColor(colors: ColorScheme): Color = colors.onSurfaceVariant

    fun getLabelTextColor(colors: ColorScheme): Color = colors.onSurface

    fun getAlternateLabelColor(colors: ColorScheme): Color = colors.primary
}
