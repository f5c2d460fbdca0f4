package unnamed

import androidx.compose.ui.unit.IntRect

/** Compose's IntRect (integer left, top, right, bottom), as the popup positioning code names it. */
typealias RectF2 = IntRect

/** The rect's height in the call form of android.graphics.Rect, which the overlap code uses. */
fun RectF2.height(): Int = height
