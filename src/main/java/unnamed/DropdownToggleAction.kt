package unnamed

import androidx.compose.runtime.MutableState

/**
 * The dropdown field's click (ItemDropdownSection): opens the menu when it is closed, marking the field expanded;
 * closes it when it is open, marking the field collapsed (as SelectionResetAction does) and reporting [onDismiss].
 */
internal class DropdownToggleAction(
    private val dropDownMenuState: SearchBarState,
    private val onDismiss: () -> Unit,
    private val selectedState: MutableState<Int>,
    private val cardState: MutableState<CardStyle>,
) : () -> Unit {
    override fun invoke() {
        val isSelected = selectedState.value > -1
        if (dropDownMenuState.expanded.value) {
            dropDownMenuState.expanded.value = false
            cardState.value = CollapsedItemState(isSelected)
            onDismiss()
        } else {
            dropDownMenuState.expanded.value = true
            cardState.value = ExpandedSelection(isSelected)
        }
    }
}
