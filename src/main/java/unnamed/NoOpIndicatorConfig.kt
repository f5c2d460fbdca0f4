/*
 * A draw callback whose invoke draws nothing on the given DrawScope.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

class NoOpIndicatorConfig : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {}
}
