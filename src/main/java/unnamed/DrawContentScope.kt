package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The scope of a draw modifier, which draws the content itself: Compose's ContentDrawScope.
 */
typealias DrawContentScope = ContentDrawScope

/** Draws the modified content (the draw lambdas' lost name for ContentDrawScope.drawContent). */
fun DrawContentScope.dismiss() = drawContent()
