package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class MultipleChoiceChipState(
    val choices: List<SelectableFilterItem>,
    val title: String,
    val selectedItem: MutableState<SelectableFilterItem?> = mutableStateOf(null),
    override val isSelected: MutableState<Boolean>,
    val text: MutableState<String>
) : FilterInputState() {
    /**
     * Returns the chip to its unselected state, with no choice picked and the title as its text.
     */
    override fun refresh() {
        selectedItem.value = null
        isSelected.value = false
        text.value = title
    }

    /** Closing the sheet without a confirmed choice drops the choice picked in it; a confirmed one stays. */
    fun cancelPreselection() {
        if (!isSelected.value) selectedItem.value = null
    }
}
