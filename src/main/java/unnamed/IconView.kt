package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Material3's [Icon] of a painter as the hand-compiled composables call it (the painter form of [IconBox]). */
internal fun composeIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Color,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = IconBox(painter, contentDescription, modifier, tint, composer, changed, defaults)

/** Material3's [Icon], under the name the top navigation calls it by. */
object IconView {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        composeIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun show(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        composeIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
