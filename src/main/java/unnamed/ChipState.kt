package unnamed

import androidx.compose.runtime.MutableState

/**
 * An on/off chip of the filter header (unread, favoured, archived): its title and whether its filter is
 * applied. The header draws it as selected and the query sends it while it is active: all one state.
 */
class ChipState(
    val title: MutableState<String>,
    val applied: MutableState<Boolean>,
    /** Whether the chip shows its trailing star (ConditionalIconContent); off unless a caller sets it. */
    val iconVisible: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false),
) : FilterInputState() {
    override val isSelected: MutableState<Boolean> get() = applied

    val selected: MutableState<Boolean> get() = applied

    val isActive: MutableState<Boolean> get() = applied

    /** Turns the filter off; the title stays. */
    override fun refresh() {
        applied.value = false
    }
}
