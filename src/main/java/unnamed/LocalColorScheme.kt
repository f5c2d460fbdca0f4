@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** Material 3's color scheme local (internal to the library), for the screens that read it. */
val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme

val LocalThemeColors: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme

val LocalColorKeys: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme

val LocalKgColors: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme

val LocalAppColorScheme: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme
