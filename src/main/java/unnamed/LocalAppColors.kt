@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's color scheme local (Material 3's), under the names the screens read it by. */
val LocalAppColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

val LocalColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

val LocalColorPalette: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

val LocalAppColorPalette: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

val LocalColorScheme3: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

val LocalPartnerColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

val LocalSemanticColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

val LocalProfisColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

/** The portal screens' colours: PortalSurface provides the same Material theme. */
val LocalPortalColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

/** The craftsmen screens' colours (the reservation card's icons): the same Material theme. */
val LocalCraftsmenColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
