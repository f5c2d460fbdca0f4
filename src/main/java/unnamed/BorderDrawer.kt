/*
 * Paints up to four border sides inside the draw area, each as a closed four-point path filled
 * with that side's colour. Sides are painted left, top, right, bottom, so a later side covers an
 * earlier one wherever they overlap. A side whose style is null or whose width converts to zero
 * pixels is not drawn. When rounded is set and a neighbouring side exists, this side's inner
 * corner moves inward by this side's own width, so the two sides meet along a slant rather than
 * overlapping at a square corner.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws each present side as a filled trapezoid; with rounded set, corners shared with a neighbouring border are cut diagonally.
class BorderDrawer(val leftBorder: BorderStyle?, val topBorder: BorderStyle?, val rightBorder: BorderStyle?, val bottomBorder: BorderStyle?, val rounded: Boolean): (DrawScope) -> Unit {
    /**
     * Reads the draw area's size at each call, so the paths always fit the current bounds.
     */
    override fun invoke(h: DrawScope) {
        // Local copies of the nullable properties let the null checks below smart-cast each style.
        val leftBorder = leftBorder
        val topBorder = topBorder
        val rightBorder = rightBorder
        val bottomBorder = bottomBorder
        val rounded = rounded

        // Both flags also decide the left and right sides' inner corners; a top or bottom border
        // only counts when rounded is set.
        val leftRoundedTop = rounded && topBorder != null

        val leftRoundedBottom = rounded && bottomBorder != null

        if(leftBorder != null){
            // toPx needs a Density, which the DrawScope supplies through with(h).
            val bWidth = with(h) { leftBorder.strokeWidth.toPx() }
            val bColor = leftBorder.color

            if(bWidth != 0f) {
                val path = Path()

                path.apply {
                    moveTo(0f, 0f)
                    // With width 4 and height 100 and both top and bottom present, the points are
                    // (0,0), (4,4), (4,96), (0,100).
                    lineTo(bWidth, if(leftRoundedTop) bWidth else 0f)
                    val height = h.size.height
                    lineTo(bWidth, if(leftRoundedBottom) height - bWidth else height)
                    lineTo(0f, height)
                    close()
                }

                h.drawPath(path, bColor)
            }
        }

        val topRoundedLeft = rounded && leftBorder != null

        val rightRoundedRight = rounded && rightBorder != null

        if(topBorder != null){
            val bWidth = with(h) { topBorder.strokeWidth.toPx() }
            val bColor = topBorder.color

            if(bWidth != 0f) {
                val path = Path()

                path.apply {
                    moveTo(0f, 0f)
                    // With width 200, bWidth 3 and both left and right present, the points are
                    // (0,0), (3,3), (197,3), (200,0).
                    lineTo(if(topRoundedLeft) bWidth else 0f, bWidth)
                    val width = h.size.width
                    lineTo(if(rightRoundedRight) width - bWidth else width, bWidth)
                    lineTo(width, 0f)
                    close()
                }

                h.drawPath(path, bColor)
            }
        }

        if(rightBorder != null){
            val bWidth = with(h) { rightBorder.strokeWidth.toPx() }
            val bColor = rightBorder.color

            if(bWidth != 0f) {
                val path = Path()

                val width = h.size.width
                val rightRoundedBottom = rounded && bottomBorder != null
                val height = h.size.height
                path.apply {
                    moveTo(width, 0f)
                    val lineW = width - bWidth
                    // This mirrors the left side: the inner top corner drops to y = bWidth when a
                    // top border exists.
                    lineTo(lineW, if(leftRoundedTop) bWidth else 0f)
                    lineTo(lineW, if(rightRoundedBottom) height - bWidth else height)
                    lineTo(width, height)
                    close()
                }

                h.drawPath(path, bColor)
            }
        }

        val bottomRoundedLeft = rounded && leftBorder != null

        val bottomRoundedRight = rounded && rightBorder != null

        if(bottomBorder != null){
            val bWidth = with(h) { bottomBorder.strokeWidth.toPx() }
            val bColor = bottomBorder.color

            if(bWidth != 0f) {
                val path = Path()

                val width = h.size.width
                val height = h.size.height
                path.apply {
                    moveTo(0f, height)
                    val lineH = height - bWidth
                    // The inner edge lies at height - bWidth. Its ends move inward by bWidth only
                    // toward sides that are present.
                    lineTo(if(bottomRoundedLeft) bWidth else 0f, lineH)
                    lineTo(if(bottomRoundedRight) width - bWidth else width, lineH)
                    lineTo(width, height)
                    close()
                }

                h.drawPath(path, bColor)
            }
        }
    }
}
