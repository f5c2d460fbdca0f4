@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Compose foundation's BorderStroke factory under its lost name. */
object Mz {
    /** BorderStroke([width] dp, [color]). */
    @JvmStatic
    fun a(width: Float, color: Color): BorderStroke = BorderStroke(Dp(width), color)
}
