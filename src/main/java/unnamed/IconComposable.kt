package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Material3's Icon, under the name the navigation slots call it by (see [composeIcon]). */
object IconComposable {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        composeIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
