/*
 * Provides four composable lambdas, each showing one vector icon with a localized content
 * description. Each vector is built lazily by a private getter. The getter returns the copy cached
 * in its holder object; if there is none, it builds the path, stores the result in the holder and
 * returns it, so later reads reuse that instance. The edit and date-range paths are made with
 * PathBuilder calls, while the two arrow paths are listed directly as PathNode values and are
 * marked to mirror automatically.
 */
package unnamed

import androidx.compose.ui.graphics.SolidColor as SolidFill
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.vector.PathBuilder as PathNodeBuilder
import androidx.compose.ui.graphics.vector.PathNode as PathCommand
import androidx.compose.ui.unit.dp

// Composable lambdas that show the icons together with their content descriptions
object IconComposables {

    // --- 1. Vector icons, built on first use and kept in their holders ---

    // VectorIcon for Edit icon
    private val editVector: VectorIcon
        get() {
            // A cached icon ends the getter at once; without this check every read of the property
            // would build a new vector.
            EditIconHolder.icon?.let { return it }
            // The 24 by 24 dp default size matches the 24 by 24 viewport, so at default size one
            // path unit is drawn as one dp.
            val defaultWidth = 24.0f.dp
            val defaultHeight = 24.0f.dp
            val viewportWidth = 24.0f
            val viewportHeight = 24.0f

            val builder = VectorIcon.Builder(
                name = "Filled.Edit",
                defaultWidth = defaultWidth,
                defaultHeight = defaultHeight,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                autoMirror = false
            )
            // Every icon here is filled with solid black and is given no stroke.
            val fill = SolidFill(ColorValue.Black)
            // Two closed subpaths: the first starts and ends at (3, 17.25), and the second starts
            // at (20.71, 7.04) and is traced with mostly relative steps.
            val path = PathNodeBuilder().apply {
                moveTo(3.0f, 17.25f)
                verticalLineTo(21.0f)
                // Relative step from (3, 21) ends at (6.75, 21).
                horizontalLineToRelative(3.75f)
                lineTo(17.81f, 9.94f)
                // From (17.81, 9.94) this relative line ends at (14.06, 6.19).
                lineToRelative(-3.75f, -3.75f)
                lineTo(3.0f, 17.25f)
                close()
                moveTo(20.71f, 7.04f)
                curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                lineToRelative(-2.34f, -2.34f)
                curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                lineToRelative(-1.83f, 1.83f)
                lineToRelative(3.75f, 3.75f)
                lineToRelative(1.83f, -1.83f)
                close()
            }
            // path.nodes is the command list collected by the builder above.
            builder.addPath(path.nodes, fill = fill)
            val icon = builder.build()
            // Stored before returning, so the next read returns at the cache check.
            EditIconHolder.icon = icon
            return icon
        }

    // VectorIcon for DateRange icon
    private val dateRangeVector: VectorIcon
        get() {
            // Same cache-or-build steps as the edit icon, with its own holder.
            DateRangeIconHolder.icon?.let { return it }
            val defaultWidth = 24.0f.dp
            val defaultHeight = 24.0f.dp
            val viewportWidth = 24.0f
            val viewportHeight = 24.0f

            val builder = VectorIcon.Builder(
                name = "Filled.DateRange",
                defaultWidth = defaultWidth,
                defaultHeight = defaultHeight,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                autoMirror = false
            )
            val fill = SolidFill(ColorValue.Black)
            // Three closed 2 by 2 squares spanning y 11 to 13 come first, then the outer outline,
            // then the inner area from y 9 to 20 as its own closed subpath.
            val path = PathNodeBuilder().apply {
                moveTo(9.0f, 11.0f)
                // Each square is traced back to its start; for example (9, 11) to (7, 11), down 2,
                // right 2, then up 2 to (9, 11).
                lineTo(7.0f, 11.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-2.0f)
                close()
                moveTo(13.0f, 11.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-2.0f)
                close()
                moveTo(17.0f, 11.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-2.0f)
                close()
                moveTo(19.0f, 4.0f)
                horizontalLineToRelative(-1.0f)
                lineTo(18.0f, 2.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(2.0f)
                lineTo(8.0f, 4.0f)
                lineTo(8.0f, 2.0f)
                lineTo(6.0f, 2.0f)
                verticalLineToRelative(2.0f)
                lineTo(5.0f, 4.0f)
                // From (5, 4) this relative curve ends at (3.01, 6).
                curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                lineTo(3.0f, 20.0f)
                curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(14.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                lineTo(21.0f, 6.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                close()
                moveTo(19.0f, 20.0f)
                lineTo(5.0f, 20.0f)
                // From (5, 9) the next steps reach (19, 9) and then (19, 20), which closes the
                // inner area.
                lineTo(5.0f, 9.0f)
                horizontalLineToRelative(14.0f)
                verticalLineToRelative(11.0f)
                close()
            }
            builder.addPath(path.nodes, fill = fill)
            val icon = builder.build()
            DateRangeIconHolder.icon = icon
            return icon
        }

    // -- AUTO-MIRRORED -- VectorIcon for KeyboardArrowLeft icon
    private val keyboardArrowLeftVector: VectorIcon
        get() {
            // Same cache-or-build steps, with the arrow's own holder.
            KeyboardArrowLeftIconHolder.icon?.let { return it }
            val defaultWidth = 24.0f.dp
            val defaultHeight = 24.0f.dp
            val viewportWidth = 24.0f
            val viewportHeight = 24.0f

            // autoMirror true lets Compose flip the icon horizontally in right-to-left layouts.
            val builder = VectorIcon.Builder(
                name = "AutoMirrored.Filled.KeyboardArrowLeft",
                defaultWidth = defaultWidth,
                defaultHeight = defaultHeight,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                autoMirror = true
            )
            val fill = SolidFill(ColorValue.Black)
            // The list takes PathNode values directly instead of going through a PathBuilder; 32
            // is only the initial capacity, and eight nodes are added.
            val nodes = ArrayList<PathCommand>(32)
            nodes.add(PathCommand.MoveTo(15.41f, 16.59f))
            nodes.add(PathCommand.LineTo(10.83f, 12.0f))
            // From (10.83, 12) this relative line ends at (15.41, 7.41).
            nodes.add(PathCommand.RelativeLineTo(4.58f, -4.59f))
            nodes.add(PathCommand.LineTo(14.0f, 6.0f))
            // From (14, 6) this reaches (8, 12); the next two steps reach (14, 18) and then
            // (15.41, 16.59), the start point.
            nodes.add(PathCommand.RelativeLineTo(-6.0f, 6.0f))
            nodes.add(PathCommand.RelativeLineTo(6.0f, 6.0f))
            nodes.add(PathCommand.RelativeLineTo(1.41f, -1.41f))
            nodes.add(PathCommand.Close)
            builder.addPath(nodes, fill = fill)
            val icon = builder.build()
            KeyboardArrowLeftIconHolder.icon = icon
            return icon
        }

    // -- AUTO-MIRRORED -- VectorIcon for KeyboardArrowRight icon
    private val keyboardArrowRightVector: VectorIcon
        get() {
            // Same cache-or-build steps, with the right arrow's own holder.
            KeyboardArrowRightIconHolder.icon?.let { return it }
            val defaultWidth = 24.0f.dp
            val defaultHeight = 24.0f.dp
            val viewportWidth = 24.0f
            val viewportHeight = 24.0f

            val builder = VectorIcon.Builder(
                name = "AutoMirrored.Filled.KeyboardArrowRight",
                defaultWidth = defaultWidth,
                defaultHeight = defaultHeight,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                autoMirror = true
            )
            val fill = SolidFill(ColorValue.Black)
            val nodes = ArrayList<PathCommand>(32)
            nodes.add(PathCommand.MoveTo(8.59f, 16.59f))
            nodes.add(PathCommand.LineTo(13.17f, 12.0f))
            nodes.add(PathCommand.LineTo(8.59f, 7.41f))
            nodes.add(PathCommand.LineTo(10.0f, 6.0f))
            // From (10, 6) this reaches (16, 12); the next two steps reach (10, 18) and then
            // (8.59, 16.59), the start point.
            nodes.add(PathCommand.RelativeLineTo(6.0f, 6.0f))
            nodes.add(PathCommand.RelativeLineTo(-6.0f, 6.0f))
            nodes.add(PathCommand.RelativeLineTo(-1.41f, -1.41f))
            nodes.add(PathCommand.Close)
            builder.addPath(nodes, fill = fill)
            val icon = builder.build()
            KeyboardArrowRightIconHolder.icon = icon
            return icon
        }

    // --- 2. Composable lambdas ---

    // Composable lambda for Edit icon
    val EditIcon = ComposableLambdaHolder(1244569435, false) { composer: ComposerHandle, changed: Int ->
        if ((changed and 3) == 2 && composer.isSkipping()) {
            // The group is skipped only when the low two bits of changed equal 2 and the composer
            // reports it may skip; otherwise the icon is emitted.
            composer.skipToGroupEnd()
        } else {
            // The description is read from string resources through the composer each time this
            // body runs.
            IconBox(editVector, localizedString(R.string.label_edit, composer), null, 0L, composer, 0, 12)
        }
    }

    // Composable lambda for DateRange icon
    val DateRangeIcon = ComposableLambdaHolder(668820324, false) { composer: ComposerHandle, changed: Int ->
        if ((changed and 3) == 2 && composer.isSkipping()) {
            // Same skip rule as the edit icon.
            composer.skipToGroupEnd()
        } else {
            // Pairs the date-range vector with its own localized label.
            IconBox(dateRangeVector, localizedString(R.string.landmark_date_range, composer), null, 0L, composer, 0, 12)
        }
    }

    // Composable lambda for KeyboardArrowLeft icon
    val KeyboardArrowLeftIcon = ComposableLambdaHolder(1233169686, false) { composer: ComposerHandle, changed: Int ->
        if ((changed and 3) == 2 && composer.isSkipping()) {
            // Same skip rule as the edit icon.
            composer.skipToGroupEnd()
        } else {
            // The left arrow is described with the left-navigation string.
            IconBox(keyboardArrowLeftVector, localizedString(R.string.cd_navigate_left, composer), null, 0L, composer, 0, 12)
        }
    }

    // Composable lambda for KeyboardArrowRight icon
    val KeyboardArrowRightIcon = ComposableLambdaHolder(412350847, false) { composer: ComposerHandle, changed: Int ->
        if ((changed and 3) == 2 && composer.isSkipping()) {
            // Same skip rule as the edit icon.
            composer.skipToGroupEnd()
        } else {
            // The right arrow is described with the right-navigation string.
            IconBox(keyboardArrowRightVector, localizedString(R.string.cd_navigate_right, composer), null, 0L, composer, 0, 12)
        }
    }
}
