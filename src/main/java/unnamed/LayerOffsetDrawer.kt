/*
 * A draw callback that fetches a fresh offset from the provider on every invocation and draws the
 * outline's shape at it.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

class LayerOffsetDrawer(
    private val outline: BoundsSource,
    private val offsetProvider: OffsetProvider
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val newOffset = offsetProvider.provide()
        drawShape(drawScope, outline, newOffset)
    }
}
