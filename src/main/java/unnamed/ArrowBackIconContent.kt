/*
 * Draws the auto-mirrored back arrow tinted with the current theme's tint. It builds the 24 by 24
 * vector on first use and reuses it from IconCache after that.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object ArrowBackIconContent : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags report that nothing changed and the composer allows skipping, the
        // whole group is skipped and nothing is drawn again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The vector is built once and cached
            var arrowBack = IconCache.arrowBack
            // IconCache.arrowBack is shared, so only the first composition to reach this point
            // builds and stores the vector; later calls go straight to IconBox.
            if (arrowBack == null) {
                // autoMirror makes the arrow flip to point the other way in right-to-left layouts.
                val builder = ImageVector.Builder(
                    name = "AutoMirrored.Filled.ArrowBack",
                    defaultWidth = 24.0f.dp,
                    defaultHeight = 24.0f.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = true
                )
                val solidColor = SolidColor(Color.Black)
                val pathBuilder = PathBuilder()
                // Traces the outline in viewport units. The shaft runs between y 11 and 13 from x
                // 20 to 7.83, the head's tip is at (4, 12), and close() joins the last point back
                // to the start.
                pathBuilder.moveTo(20.0f, 11.0f)
                pathBuilder.horizontalLineTo(7.83f)
                pathBuilder.lineToRelative(5.59f, -5.59f)
                pathBuilder.lineTo(12.0f, 4.0f)
                pathBuilder.lineToRelative(-8.0f, 8.0f)
                pathBuilder.lineToRelative(8.0f, 8.0f)
                pathBuilder.lineToRelative(1.41f, -1.41f)
                pathBuilder.lineTo(7.83f, 13.0f)
                pathBuilder.horizontalLineTo(20.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.close()
                builder.addPath(pathBuilder.nodes, fill = solidColor)
                arrowBack = builder.build()
                IconCache.arrowBack = arrowBack
            }
            IconBox(arrowBack, null, null, composer.consume(ThemeLocals.LocalTheme).tint, composer, 48, 4)
        }
    }
}
