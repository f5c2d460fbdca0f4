package unnamed

import androidx.compose.ui.unit.IntRect

/** Compose's IntRect (integer left, top, right, bottom), as the popup positioning code names it. */
typealias RectF2 = IntRect
