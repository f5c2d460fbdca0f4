package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

private val iconContent: @Composable (Painter, String?, Modifier, Color?) -> Unit =
    { painter, contentDescription, modifier, tint -> Icon(painter, contentDescription, modifier, tint ?: LocalContentColor.current) }

/**
 * Material3's [Icon] of a painter as the hand-compiled composables call it: a set bit of [defaults]
 * leaves the modifier (4) or the tint (8, the local content colour) at its default.
 */
internal fun composeIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Color,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    @Suppress("UNCHECKED_CAST")
    (iconContent as Function6<Painter, String?, Modifier, Color?, Composer, Int, Unit>).invoke(
        painter,
        contentDescription,
        if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
        if (defaults and 8 != 0) null else tint,
        composer,
        changed and 1,
    )
}

/** Material3's [Icon], under the name the top navigation calls it by. */
object IconView {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        composeIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun show(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        composeIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
