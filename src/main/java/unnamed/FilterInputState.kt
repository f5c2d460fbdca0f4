package unnamed

import androidx.compose.runtime.MutableState

/** A filter header chip's input state: whether it is selected, and [refresh] to reset it (FilterItem). */
abstract class FilterInputState : FilterItem {
    abstract val isSelected: MutableState<Boolean>

    /** [isSelected] in the call form BooleanValueComparator reads when it sorts the chips. */
    override fun enabled(): MutableState<Boolean> = isSelected
}
