package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The inbox banner's decoration as BannerComposable names it: a bar [width] dp wide in [color] along the
 * start edge, as the other banners' accent bar ([SideStroke]).
 */
class CaseLambda(val width: Int, val color: Color) {
    val stroke: SideStroke get() = SideStroke(width.dp, color)
}

/**
 * Draws [decoration] behind the content ([sideStroke]), in the compiled call form BannerComposable uses:
 * the null slot and the defaults mask leave the rest at its defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun Modifier.drawDecoration(decoration: CaseLambda, unused: Any?, defaults: Int): Modifier =
    sideStroke(decoration.stroke)
