package unnamed

import androidx.compose.runtime.MutableState

/** The expandable section's click: flips [isExpanded] (remembered per state object by ExpandableSection). */
class ExpandToggle(private val isExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
