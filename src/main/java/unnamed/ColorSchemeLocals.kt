@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/** Material 3's composition locals of the color scheme. */
object ColorSchemeLocals {
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme

    val localColors: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme

    val LocalTonalElevationEnabled: ProvidableCompositionLocal<Boolean>
        get() = androidx.compose.material3.LocalTonalElevationEnabled

    /**
     * The content color for [backgroundColor] in the current scheme, else the current content
     * color; the hand-compiled form of Material 3's contentColorFor.
     */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun contentColorFor(backgroundColor: Color, composer: Composer): Color =
        composer.consume(androidx.compose.material3.LocalColorScheme).contentColorFor(backgroundColor)
            .takeOrElse { composer.consume(LocalContentColor) }
}
