/*
 * Draws nothing and returns at once for any DrawScope.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

class EmptyIndicatorConfigBlock : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) = Unit
}
