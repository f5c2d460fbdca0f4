@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** Material 3's composition locals of the theme colors and of the content color. */
object ColorLocals {
    val localColors: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme

    val colors: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme

    val LocalColor: ProvidableCompositionLocal<Color> get() = LocalContentColor
}
