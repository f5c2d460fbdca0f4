/*
 * A Placeable that only reports the width and height it was given. It exposes no alignment lines,
 * and placing it draws nothing.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class IntrinsicZeroNode(width: Int, height: Int) : Placeable() {
    init {
        measuredSize = IntSize(width, height)
    }

    /**
     * Int.MIN_VALUE is Compose's AlignmentLine.Unspecified, so a parent finds no alignment line
     * here.
     */
    override fun get(alignmentLine: AlignmentLine): Int = Int.MIN_VALUE

    override fun placeAt(
        position: IntOffset,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    ) {
    }
}
