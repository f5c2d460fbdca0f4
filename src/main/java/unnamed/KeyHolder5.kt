package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's colour scheme local, as ImageLayout reads its border colour (as LocalAppColors / LocalColorScheme). */
val KeyHolder5: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
