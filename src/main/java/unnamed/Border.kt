package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Stroke width and colour of an outline; equality compares both.
 */
data class Border (val strokeWidth: Dp, val color: Color)
