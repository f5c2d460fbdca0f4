package unnamed

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

/** The draw scope kept between shadow draws (DebugUtils.logger, TileComposables' shared shadow scope). */
internal typealias CanvasDrawState = CanvasDrawScope
