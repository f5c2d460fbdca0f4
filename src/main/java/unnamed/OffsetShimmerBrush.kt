/*
 * Clips drawn content to a circle around offset, given as a fraction of the size. The radius is
 * radiusFraction of the distance to the farthest corner, so a fraction of 1 reveals everything and
 * 0 reveals nothing.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import kotlin.math.sqrt

class OffsetShimmerBrush(val offset: Offset, val radiusFraction: State<Float>) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val path = Path()
        val size = scope.size
        val center =
            Offset(size.width * offset.x, size.height * offset.y)

        // Distance from the offset to the farthest corner, as fractions of the size
        val nx = if (offset.x > 0.5F) {
            offset.x
        } else {
            1 - offset.x
        }
        val ny = if (offset.y > 0.5F) {
            offset.y
        } else {
            1 - offset.y
        }
        val w = size.width * nx
        val h = size.height * ny
        // Reading the state inside the cache block makes the path rebuild whenever the fraction
        // changes.
        val radius = sqrt(w * w + h * h) * radiusFraction.value

        val left = center.x - radius
        val top = center.y - radius
        val right = center.x + radius
        val bottom = center.y + radius

        path.addOval(Rect(left, top, right, bottom), Path.Direction.CounterClockwise)
        return scope.onDrawWithContent {
            clipPath(path) {
                this@onDrawWithContent.drawContent()
            }
        }
    }
}
