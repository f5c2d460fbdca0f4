package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The scope of a draw modifier, which draws the content itself: Compose's ContentDrawScope.
 */
typealias DrawContentScope = ContentDrawScope
