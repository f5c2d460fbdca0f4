package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Colors in the form the compiled screens read them: the craftsmen palette ([CraftsmenColors]) as
 * Compose colors, and the color scheme's text roles ([primaryText], [secondaryText]).
 */
object Colors {
    val colorSurface: Color get() = Color(CraftsmenColors.colorSurface.toULong())

    val colorMist: Color get() = Color(CraftsmenColors.colorMist.toULong())

    val colorOnWhite: Color get() = Color(CraftsmenColors.colorOnWhite.toULong())

    val colorBlack: Color get() = Color(CraftsmenColors.colorBlack.toULong())

    val colorSky: Color get() = Color(CraftsmenColors.colorSky.toULong())

    val colorBrandBlue: Color get() = Color(CraftsmenColors.colorBrandBlue.toULong())

    fun primaryText(scheme: ColorScheme): Color = scheme.primaryText

    fun secondaryText(scheme: ColorScheme): Color = scheme.secondaryText

    fun dividerColor(scheme: ColorScheme): Color = scheme.dividerColor

    fun linkText(scheme: ColorScheme): Color = scheme.link

    fun actionText(scheme: ColorScheme): Color = scheme.actionText
}
