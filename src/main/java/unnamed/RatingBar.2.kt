package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection

@Composable
fun RatingBar(
        modifier: Modifier = Modifier,
        onRatingChanged: (rating: Int) -> Unit,
        config: RatingBarConfig,
) {
    // -1 means nothing selected, so every star renders empty until a rating is set.
    val rating = remember { mutableStateOf(-1) }
    val isStarFilled = remember { mutableStateOf(false) }
    val canSelectValue = remember { mutableStateOf(true) }
    // Holds the row's measured width in pixels, shared with both input handlers.
    val ratingSectionSize = remember { mutableStateOf(DimensionValue(0L)) }
    val layoutDirection = LocalLayoutDirection.current

    // The pointer and touch handlers share the rating, selection flag, width and layout direction.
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
            verticalAlignment = Alignment.CenterVertically
    ) {
        // A star is filled when its index is at most rating; for example, rating 2 fills the first
        // three stars.
        repeat(config.numStars) { index ->
            isStarFilled.value = index <= rating.value
            StarIcon(modifier = modifier, isStarFilled = isStarFilled.value, config = config)
        }
    }
}
