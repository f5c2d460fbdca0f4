package unnamed

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

/** The draw scope a border cache keeps for drawing into its bitmap: [CanvasDrawScope]. */
internal typealias CanvasScope = CanvasDrawScope
