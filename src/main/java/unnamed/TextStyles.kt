/*
 * Defines one Material 3 type scale and exposes it, the composition local that carries it, and a
 * helper that provides a text style to composable content. Every style uses the default font
 * family, normal weight and style, zero letter spacing and no decoration, so roles differ only in
 * font size and line height. The TextStyles object only forwards to the top-level value and the
 * locals, so the scale has one source that the theme and any direct reader share.
 */
package unnamed

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Sizes do not fall strictly by role name: titleMedium at 18 sp and titleSmall at 16 sp are larger
 * than titleLarge at 12 sp, and labelLarge at 16 sp matches bodyLarge, so pick styles by their
 * listed size. As size over line height, display runs 24/28, 20/24 and 18/22 sp, headline runs
 * 17/19, 16/20 and 14/18, title runs 12/16, 18/22 and 16/20, body runs 16/20, 14/18 and 12/16, and
 * label runs 16/18, 14/16 and 12/16. Line height sits 2 to 4 sp above the font size, for example
 * only 2 sp for headlineLarge and labelLarge.
 */
public val textStyles: Typography = Typography(
        displayLarge = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 28.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        displayMedium = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        displaySmall = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 22.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        headlineLarge = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 17.sp,
            lineHeight = 19.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        headlineMedium = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        headlineSmall = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        titleLarge = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        titleMedium = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 22.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        titleSmall = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        bodyLarge = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        bodyMedium = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        bodySmall = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        labelLarge = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 18.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        labelMedium = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        ),
        labelSmall = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None
        )
    )

/** [textStyles] as the theme and the placeholders read it. */
object TextStyles {
    // A getter and not a stored copy, so it returns the top-level textStyles instance on every
    // read; changing the scale means editing the top-level value, which every reader then sees.
    val textStyles: Typography get() = unnamed.textStyles

    /** The type scale local that the theme provides [textStyles] to (Material 3's). */
    val localStyles: ProvidableCompositionLocal<Typography> get() = LocalTypography.local

    // Reads localStyles on every access, so both names return whatever LocalTypography.local holds
    // and can be used interchangeably with the theme's provider.
    val local: ProvidableCompositionLocal<Typography> get() = localStyles

    /** Provides [value] as the current text style to [content] (Material 3's ProvideTextStyle). */
    @Composable
    fun Provide(value: TextStyle, content: @Composable () -> Unit) = ProvideTextStyle(value, content)
}
