package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Dp to whole pixels under the name the size modifiers call it by (Density.roundToPx). */
object DpRounding {
    fun toPx(value: Float, density: Density): Int = with(density) { Dp(value).roundToPx() }
}
