package unnamed

import androidx.compose.runtime.MutableState

/** A range slider's two bounds (SliderRangeListener writes them). */
class RangeBoundsState<T>(
    val lowerBound: MutableState<Float>,
    val upperBound: MutableState<Float>,
)
