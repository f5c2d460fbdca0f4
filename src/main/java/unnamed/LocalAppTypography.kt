@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

/** The theme's type scale local (Material 3's, which the theme provides). */
val LocalAppTypography: ProvidableCompositionLocal<Typography> get() = LocalTypography.local

// The names the screens read the type scale's styles under.

val Typography.title: TextStyle get() = titleMedium

val Typography.body: TextStyle get() = bodyMedium

val Typography.headline: TextStyle get() = headlineSmall

val Typography.label: TextStyle get() = labelMedium

val Typography.caption: TextStyle get() = bodySmall

val Typography.button: TextStyle get() = labelLarge

/** The type scale local under another name. */
val LocalTextStyles: ProvidableCompositionLocal<Typography> get() = LocalTypography.local

/** The type scale local under the name InputTextField reads its placeholder style from. */
val LocalAppTextStyles: ProvidableCompositionLocal<Typography> get() = LocalTypography.local

/** The plain body text style (as [body]). */
val Typography.normal: TextStyle get() = bodyMedium

/** The hint rows' text style (AnimatedPanel's lost-connection hint): the large label, as [button]. */
val Typography.kategoryL: TextStyle get() = labelLarge

/** The type scale local under the name the craftsmen screens read it by (the reservation card's texts). */
val LocalCraftsmenTypography: ProvidableCompositionLocal<Typography> get() = LocalTypography.local
