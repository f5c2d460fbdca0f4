package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Fills the whole draw area with [color]. */
fun DrawScope.fillRect(color: Color) = drawRect(color)
