package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** How a [RangeInputState]'s value is entered: as an absolute amount or as a percentage. */
enum class RangeInputMode { ABSOLUTE, PERCENT }

/**
 * A quote input entered either as an absolute amount (valid from 1 to [maxValue]) or as a percentage
 * (valid from 1 to 100); ValidationAction checks it. Starts absolute and empty.
 */
class RangeInputState(
    @JvmField val maxValue: Int,
    @JvmField val inputMode: MutableState<RangeInputMode> = mutableStateOf(RangeInputMode.ABSOLUTE),
    @JvmField val absoluteValue: MutableState<Int?> = mutableStateOf(null),
    @JvmField val percentValue: MutableState<Int?> = mutableStateOf(null),
)
