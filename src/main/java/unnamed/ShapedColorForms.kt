package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * RatingBar's full / empty star: a 1 dp border in [strokeColor], clipped to [shape], filled with
 * [color]. Hands on to the packed-colour form, whose `fillColor` is the border's colour and whose
 * `strokeColor` fills the shape.
 */
@Composable
fun ShapedSurface(
    modifier: Modifier,
    shape: DrawRecordingFactory,
    color: Color,
    strokeColor: Color,
) = ShapedSurface(
    modifier = modifier,
    shape = shape,
    fillColor = strokeColor.value.toLong(),
    strokeColor = color.value.toLong(),
)

/**
 * RatingBar's partly filled star: the packed-colour form's body (ShapeComponentsKt2) with Compose
 * colours: a 1 dp border in [strokeColor], clipped to [shape], [color] left of
 * [deprecationFraction] of the width and [deprecationColor] right of it.
 */
@Composable
fun ShapedContainer(
    modifier: Modifier,
    shape: Shape,
    strokeColor: Color,
    color: Color,
    deprecationColor: Color,
    deprecationFraction: Float,
) {
    // As the packed-colour form, but the fraction follows each recomposition.
    val currentProgress = remember(deprecationFraction) { deprecationFraction }
    val innerModifier = ModifierHelper.withBorder(modifier, 1, strokeColor, shape)
    val filledModifier = GraphicsModifiers.withColorFilter(innerModifier, shape)
    val drawer = remember(currentProgress, color, deprecationColor) {
        GradientDrawer(currentProgress, color, deprecationColor)
    }
    drawBox(filledModifier, drawer)
}
