/*
 * Supplies styling for a row of selectable segments: a colour set derived from a colour scheme and
 * cached on that scheme, a corner shape chosen by a segment's position, and an animated check icon
 * whose vector is built once and reused. The overloads that take a Composer bridge plain callers
 * into the composable versions by casting a composable lambda to (Composer, Int) -> Unit and
 * invoking it in the caller's composition.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ComponentStyles {

    val iconSize: Dp = Dimens.STROKE_WIDTH
    val iconPadding: Dp = Dimens.PADDING

    fun resolveColors(colorScheme: ColorScheme): ComponentColors {
        // The first call for a given scheme instance builds the colours and stores them in
        // `cachedColors`; later calls return the stored set. Disabled content is OnSurface at 38%
        // alpha, and the disabled border is Outline at 12% alpha.
        return colorScheme.cachedColors ?: run {
            ComponentColors(
                primary = colorFor(colorScheme, ColorRole.SecondaryContainer),
                onPrimary = colorFor(colorScheme, ColorRole.OnSecondaryContainer),
                primaryBorder = colorFor(colorScheme, ColorRole.Outline),
                secondary = colorScheme.surfaceColor,
                onSecondary = colorFor(colorScheme, ColorRole.OnSurface),
                secondaryBorder = colorFor(colorScheme, ColorRole.Outline),
                selected = colorFor(colorScheme, ColorRole.SecondaryContainer),
                disabledContent = colorFor(colorScheme, ColorRole.OnSurface).copy(alpha = 0.38f),
                disabledBorder = colorFor(colorScheme, ColorRole.Outline).copy(alpha = 0.12f),
                unselected = colorScheme.surfaceColor,
                unselectedContent = colorFor(colorScheme, ColorRole.OnSurface),
                unselectedBorder = colorFor(colorScheme, ColorRole.Outline)
            ).also { colorScheme.cachedColors = it }
        }
    }

    @Composable
    fun resolveShape(
        index: Int,
        count: Int,
        shape: CornerBasedShape = ShapeToken.CornerFull.toShape() as CornerBasedShape
    ): Shape {
        // The single-item check comes first so a lone segment keeps all its corners. With count 3,
        // index 0 loses its end corners, index 1 is a rectangle and index 2 loses its start
        // corners.
        return when {
            count == 1 -> shape
            index == 0 -> shape.copy(topEnd = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))
            index == count - 1 -> shape.copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
            else -> RectangleShape
        }
    }

    /**
     * [resolveShape] in the compiled call form (SegmentedChoiceRow's plain invoke): a null [shape]
     * takes the default (ShapeToken.CornerFull); runs the composable one in [composer].
     */
    fun resolveShape(index: Int, count: Int, shape: CornerBasedShape?, composer: Composer, changed: Int): Shape {
        // Stays RectangleShape until the lambda below runs and overwrites it.
        var result: Shape = RectangleShape
        val content: @Composable () -> Unit = {
            result = if (shape != null) resolveShape(index, count, shape) else resolveShape(index, count)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        return result
    }

    @Composable
    fun animatedContent(
        visible: Boolean,
        content: @Composable () -> Unit,
        label: (@Composable () -> Unit)?
    ) {
        // Shows the default check icon; the passed contents are not used.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(tween(350)) + scaleIn(
                animationSpec = tween(350),
                initialScale = 0f,
                transformOrigin = TransformOrigin(0f, 1f)
            ),
            exit = ExitTransition.None
        ) {
            drawCheckIcon()
        }
    }

    @Composable
    fun drawCheckIcon() {
        // The vector is built on first use and kept in CheckIconHolder.cached, so later
        // compositions skip building it.
        val iconVector = CheckIconHolder.cached ?: buildCheckIcon().also { CheckIconHolder.cached = it }
        Icon(
            imageVector = iconVector,
            contentDescription = null,
            modifier = Modifier.size(iconPadding)
        )
    }

    /** [drawCheckIcon] in its compiled form (ContentLambda41's recomposition). */
    @JvmName("drawCheckIconCompiled")
    fun drawCheckIcon(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @Composable () -> Unit = { drawCheckIcon() }
        // Only the lowest bit of `changed` is passed on to the composable call.
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    private fun buildCheckIcon(): ImageVector {
        // The viewport matches the 24dp default size, so one path unit equals 1dp at default size.
        val builder = ImageVector.Builder(
            name = "Filled.Check",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        )
        val pathNodes = ArrayList<PathNode>(32)
        pathNodes.add(PathNode.MoveTo(9.0f, 16.17f))
        pathNodes.add(PathNode.LineTo(4.83f, 12.0f))
        // Relative moves offset from the current point: from (4.83, 12) this reaches (3.41,
        // 13.41).
        pathNodes.add(PathNode.RelativeLineTo(-1.42f, 1.41f))
        pathNodes.add(PathNode.LineTo(9.0f, 19.0f))
        pathNodes.add(PathNode.LineTo(21.0f, 7.0f))
        pathNodes.add(PathNode.RelativeLineTo(-1.41f, -1.41f))
        pathNodes.add(PathNode.Close)
        // The path is filled black; Icon applies its own tint when it draws.
        builder.addPath(pathData = pathNodes, fill = SolidColor(Color(0xFF000000)))
        return builder.build()
    }
}
