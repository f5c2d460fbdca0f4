package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

/**
 * The theme's type scale local as ProductInfoContent reads it (`TypographyTheme.local.current`):
 * Material 3's type scale, through the project's LocalTypography holder.
 */
object TypographyTheme {
    val local: ProvidableCompositionLocal<Typography> get() = LocalTypography.local
}

/** The "H4" header style: the type scale's headline medium (Material's h4 counterpart). */
val Typography.headerH4: TextStyle get() = headlineMedium

/** The body text style: the type scale's body large (Material's body1 counterpart). */
val Typography.fontBody: TextStyle get() = bodyLarge
