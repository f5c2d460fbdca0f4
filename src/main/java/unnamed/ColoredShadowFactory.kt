package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * The `composed` factory of a coloured drop shadow (Modifier.coloredShadow, ClickableCard): a
 * round rectangle over the whole size drawn behind the content with a transparent fill and an
 * Android shadow layer in [color] at [alpha]. Sizes are in dp.
 *
 * The arguments come in the order Modifier.coloredShadow hands them on: colour, then its 0.15
 * (the shadow colour's alpha), its 8 (the blur radius), 0 (the horizontal offset), the corner
 * radius and its 1 (the vertical offset).
 */
fun ColoredShadowFactory(
    color: Color,
    alpha: Float,
    blurRadius: Float,
    offsetX: Float,
    cornerRadius: Float,
    offsetY: Float,
): @Composable Modifier.() -> Modifier = {
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparent = color.copy(alpha = 0f).toArgb()
    drawBehind {
        drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            frameworkPaint.color = transparent
            frameworkPaint.setShadowLayer(
                blurRadius.dp.toPx(),
                offsetX.dp.toPx(),
                offsetY.dp.toPx(),
                shadowColor,
            )
            val radius = cornerRadius.dp.toPx()
            canvas.drawRoundRect(0f, 0f, size.width, size.height, radius, radius, paint)
        }
    }
}

/**
 * ClickableCard's form: the shadow in the card's [color] with the card's [cornerRadius] (dp), and
 * coloredShadow's default alpha, blur and offsets.
 */
fun ColoredShadowFactory(cornerRadius: Float, color: Color): @Composable Modifier.() -> Modifier =
    ColoredShadowFactory(color, 0.15f, 8f, 0f, cornerRadius, 1f)
