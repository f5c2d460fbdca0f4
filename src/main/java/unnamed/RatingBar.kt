/*
 * Provides two rows of star shapes. The display-only row draws full, partially filled and empty
 * stars for a fractional rating. The interactive row passes remembered state (selected index,
 * selection flag, measured width) to two pointer handlers and reports choices through a callback.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection

@Composable
fun RatingBar(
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

    ) {
    // Rejects zero as well as negative star counts, so there is always at least one star.
    require(amount > 0) { "Cannot use negative amount of rating stars" }
    // Example: rating 3.4 with amount 5 gives 3 full stars and a 0.4 fraction; a rating above 5
    // clamps to 5 full stars, and one below 0 to none.
    val ratingFloat = rating.coerceIn(0f..amount.toFloat())
    val fullStarsCount = ratingFloat.toInt()
    val decimal = ratingFloat - fullStarsCount

    return Row(
        modifier = modifier,
        content = {
            repeat(amount) { repetition ->
                when {
                    repetition < fullStarsCount -> ShapedSurface(
                        modifier = Modifier.size(starSize),
                        shape = roundBrush,
                        color = starFillColor,
                        strokeColor = roundBrushColor,
                    )
                    // Only the star right after the full ones can be partial, and only when the
                    // fraction is positive; a whole-number rating goes straight to empty stars.
                    repetition == fullStarsCount && decimal > 0f -> ShapedContainer(
                        modifier = Modifier.size(starSize),
                        shape = roundBrush,
                        strokeColor = roundBrushColor,
                        color = starFillColor,
                        deprecationColor = backgroundColor,
                        deprecationFraction = decimal,
                    )

                    else -> ShapedSurface(
                        modifier = Modifier.size(starSize),
                        shape = roundBrush,
                        color = starFillEmptyColor,
                        strokeColor = backgroundColor,
                    )
                }
                // no spacing after the last star
                if (repetition != amount - 1 && space > 0.dp) {
                    Spacer(modifier = Modifier.width(space))
                }
            }
        },
        horizontalArrangement = HorizontalFlow,
        verticalAlignment = Alignment.Companion.HorizontalStart,
    )
}

/**
 * Draws config.numStars stars and connects a suspending pointer-input handler and a touch-event
 * handler to the same remembered state.
 */
@Composable
fun RatingBar(
        modifier: Modifier = Modifier,
        onRatingChanged: (rating: Int) -> Unit,
        config: RatingBarConfig,
) {
    // Selected star index; -1 leaves every star empty because index <= rating.value never holds,
    // even for index 0.
    val rating = remember { mutableStateOf(-1) }
    val isStarFilled = remember { mutableStateOf(false) }
    val canSelectValue = remember { mutableStateOf(true) }
    // Row width in pixels from onSizeChanged, which is 0 until the first layout; both handlers
    // receive this holder.
    val ratingSectionSize = remember { mutableStateOf(DimensionValue(0L)) }
    val layoutDirection = LocalLayoutDirection.current

    // With the Unit key, the pointerInput block is not restarted on recomposition, so it sees
    // later values only through the state holders it captured.
    Row(
            modifier =
                    Modifier.wrapContentSize()
                            .onSizeChanged { height ->
                                ratingSectionSize.value = DimensionValue(height.width.toLong())
                            }
                            .pointerInput(
                                    Unit,
                                    ScrollbarSuspendLambda(onRatingChanged, canSelectValue, rating, config, layoutDirection, ratingSectionSize, null)
                            )
                            .onTouchEvent(
                                    SliderTouchHandler(config, layoutDirection, onRatingChanged, canSelectValue, ratingSectionSize, rating)
                            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = UiAlignment.CenterVertically
    ) {
        repeat(config.numStars) { index ->
            isStarFilled.value = index <= rating.value
            StarIcon(modifier = modifier, isStarFilled = isStarFilled.value, config = config)
        }
    }
}
