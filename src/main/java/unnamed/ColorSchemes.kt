@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** The color scheme's composition local and the colors read from it. */
object ColorSchemes {
    val LOCAL_COLOR_SCHEME: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme

    /** The app's colours ([AppColorLocals.localColors]), as the share card reads them. */
    val local: ProvidableCompositionLocal<AppColors> get() = AppColorLocals.localColors

    /** The text color of a badge: the content color on the error color. */
    fun badgeTextColor(colors: ColorScheme): Color = colors.onError

    /** [role]'s color in the current scheme, read through [composer]. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun colorFor(role: ColorRole, composer: Composer): Color =
        composer.consume(androidx.compose.material3.LocalColorScheme)[role]
}
