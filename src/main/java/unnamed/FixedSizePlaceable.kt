package unnamed

import androidx.compose.ui.layout.AlignmentLine

/**
 * A placeable of a fixed size that places and draws nothing.
 */
class FixedSizePlaceable(
    width: Int,
    height: Int
) : PositionedLayoutNode() {

    // The size is fixed to the given width and height.
    init {
        setPosition(newPosition = Size2(width, height))
    }

    // We don't draw anything so there is no placement logic.
    override fun placeInternal(
        position: Long,
        zIndex: Float,
        layerBlock: (GraphicsLayer2.() -> Unit)?
    ) {}

    /**
     * Returns Int.MIN_VALUE for every intrinsic query, whatever the scope or the fixed size.
     */
    override fun measureIntrinsic(scope: AlignmentLine): Int = Int.MIN_VALUE
}
