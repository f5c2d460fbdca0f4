/*
 * Draws a star icon whose size, padding and tint come from RatingBarConfig. The star vector is
 * built on the first call and stored in StarVectorCache, so later calls reuse the same
 * ImageVector. The tint switches between the filled and unrated colours according to isStarFilled.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.material3.Icon

@Composable
fun StarIcon(
    modifier: Modifier,
    isStarFilled: Boolean,
    config: RatingBarConfig,
) {
    // Size is applied before padding, so the padding shrinks the drawn star inside the fixed icon
    // size.
    val iconModifier = modifier
        .size(size = config.sym)
        .padding(all = config.rating4)

    // the star vector is built once and cached
    var starVector = StarVectorCache.vector
    // Only the first call with an empty cache builds the vector; every later call skips this
    // block.
    if (starVector == null) {
        val builder = ImageVector.Builder(
            name = "Filled.Star",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        )
        val fill = SolidColor(Color.Black)
        // Coordinates are in the 24 by 24 viewport. The relative segments are offsets from the
        // previous point, and close() joins the last point back to the start.
        val path = PathBuilder()
        path.moveTo(12f, 17.27f)
        path.lineTo(18.18f, 21f)
        path.lineToRelative(-1.64f, -7.03f)
        path.lineTo(22f, 9.24f)
        path.lineToRelative(-7.19f, -0.61f)
        path.lineTo(12f, 2f)
        path.lineTo(9.19f, 8.63f)
        path.lineTo(2f, 9.24f)
        path.lineToRelative(5.46f, 4.73f)
        path.lineTo(5.82f, 21f)
        path.close()
        builder.addPath(pathData = path.nodes, fill = fill)
        starVector = builder.build()
        StarVectorCache.vector = starVector
    }

    Icon(
        imageVector = starVector,
        contentDescription = "",
        modifier = iconModifier,
        tint = if (isStarFilled) {
            config.rating1
        } else {
            config.unratedTint
        }
    )
}
