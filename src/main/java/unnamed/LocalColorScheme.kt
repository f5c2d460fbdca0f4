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

/** The same local under the name the messenger panels and the bottom sheet content read it by. */
@get:JvmName("getLocalColorSchemeLowercase")
val localColorScheme: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme

/** The same local under the name LabelledCounter reads the title colour by (`LocalColor.current.title`). */
val LocalColor: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme
