package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colour scheme, the value of its colour composition locals, with the brand's fixed
 * colours in the companion. Defaults are the light scheme of the design palette ([HammerColors]).
 */
@Immutable
data class AppColors(
    val primary: Color = Color(0xFF062A78),
    val accent: Color = Color(0xFF005EA8),
    val surface: Color = Color.White,
    val onSurface: Color = Color(0xFF323232),
    val backgroundColor: Color = Color(0xFFF5F5F5),
    val container: Color = Color.White,
    val content: Color = Color(0xFF323232),
    val contentColor: Color = Color(0xFF323232),
    val textColor: Color = Color(0xFF323232),
    val iconColor: Color = Color(0xFF6D6C6C),
    val borderColor: Color = Color(0xFFDBDBDB),
    val outlineColor: Color = Color(0xFF969696),
    val surfaceMutedColor: Color = Color(0xFFEEF0F3),
) {
    companion object {
        val accent: Color = Color(0xFF005EA8)
        val white: Color = Color.White
        val pairLight: Color = Color(0xFFE6F0FA)
        val tagDefault: Color = Color(0xFFEEF0F3)
        val defaultBorder: Color = Color(0xFFDBDBDB)

        fun outline(colors: AppColors): Color = colors.outlineColor

        fun surfaceMuted(colors: AppColors): Color = colors.surfaceMutedColor
    }
}
