@file:JvmName("RatingBarJava")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The star [RatingBar] under an unmangled JVM name, as its Java restart lambda (ProgressIndicatorContent) calls it:
 * RatingBar's own JVM name is mangled (Dp and Color parameters), which Java can't name.
 */
@Composable
@JvmName("RatingBar")
fun RatingBarFromJava(
    modifier: Modifier = Modifier,
    amount: Int,
    starSize: Dp,
    space: Dp,
    roundBrush: DrawRecordingFactory = StrokeRound,
    roundBrushColor: Color = Color(CraftsmenColors.colorCream.toULong()),
    backgroundColor: Color,
    starFillColor: Color,
    starFillEmptyColor: Color,
    rating: Float,
) = RatingBar(
    modifier = modifier,
    amount = amount,
    starSize = starSize,
    space = space,
    roundBrush = roundBrush,
    roundBrushColor = roundBrushColor,
    backgroundColor = backgroundColor,
    starFillColor = starFillColor,
    starFillEmptyColor = starFillEmptyColor,
    rating = rating,
)
