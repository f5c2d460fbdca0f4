@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/** The theme's typography local (Material 3's) under the names the screens read it by. */
object TypographyKeys {
    val colorsLocalKey: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
    val localTypography: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
    val LocalThemeTypography: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography

    /** The theme's style for a type-scale role. */
    @Composable
    @ReadOnlyComposable
    fun fromToken(token: TypographyToken): TextStyle = token.styleOf(MaterialTheme.typography)
}
