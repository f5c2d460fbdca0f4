/*
 * Lays out a grid area whose width and height are the tile counts plus the start offsets, each
 * passed with tileSize through the constraint helpers, with no alignment lines.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope as MeasureScope2
import unnamed.ConstraintHelpers.constrainHeight as constrainToHeight
import unnamed.ConstraintHelpers.constrainWidth as constrainToWidth

class TileRangeLambda(
    val grid: MeasureScope2,
    val tileSize: Long,
    val startX: Int,
    val startY: Int
) : (Int, Int, (Any?) -> Unit) -> Any? {

    override operator fun invoke(
        widthTiles: Int,
        heightTiles: Int,
        block: (Any?) -> Unit
    ): Any? {
        return grid.layout(
            constrainToWidth(widthTiles + startX, tileSize),
            constrainToHeight(heightTiles + startY, tileSize),
            emptyMap(),
            block
        )
    }
}
