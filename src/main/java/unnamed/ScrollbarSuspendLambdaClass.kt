package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.Continuation
import kotlin.math.ceil

/**
 * The rating bar's drag half (RatingBar's `pointerInput(Unit, ScrollbarSuspendLambda(...))`); the
 * release half is [SliderTouchHandler]. Each drag step puts the star under the finger into [rating];
 * the drag's end allows selecting again and reports the rating, as detectScrollbarGestures' confirm
 * step (ScrollbarTapHandler over the same flag, index and callback) would.
 */
class ScrollbarSuspendLambda(
    private val onRatingChanged: (Int) -> Unit,
    private val canSelectValue: MutableValue<Boolean>,
    private val rating: MutableValue<Int>,
    private val config: RatingBarConfig,
    private val layoutDirection: LayoutDirection,
    private val ratingSectionSize: MutableValue<DimensionValue>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectHorizontalDragGestures(
            onDragEnd = {
                canSelectValue.value = true
                onRatingChanged(rating.value)
            },
        ) { change, _ ->
            change.consume()
            rating.value = starAt(change.position.x)
        }
    }

    /**
     * SliderTouchHandler's formula: the position as a share of the row's width times numStars,
     * kept in 0..numStars, mirrored in Rtl, rounded up, minus one (-1 = no star). RatingBar stores
     * the row's width in pixels as the DimensionValue's packed value.
     */
    private fun starAt(x: Float): Int {
        val width = ratingSectionSize.value.packedValue.toFloat()
        val stars = config.numStars.toFloat()
        val value = if (x == 0f || width <= 0f) 0f else (x / width * stars).coerceIn(0f, stars)
        val adjusted = if (layoutDirection == LayoutDirection.Rtl) stars - value else value
        return ceil(adjusted.toDouble()).toInt() - 1
    }
}
