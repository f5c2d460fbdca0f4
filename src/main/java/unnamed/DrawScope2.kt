package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Compose's DrawScope.
 */
typealias DrawScope2 = DrawScope
