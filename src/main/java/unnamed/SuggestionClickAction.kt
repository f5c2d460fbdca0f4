package unnamed

/**
 * A click on the suggestion at [index] (DropdownMenuItemsContent2): the suggestion becomes the field's text and the
 * selected item, the card turns collapsed with a selection (as SelectionResetAction sets it), then [onItemClick] gets
 * the index and the suggestion.
 */
class SuggestionClickAction(
    private val state: SearchFieldState,
    private val index: Int,
    private val onItemClick: (Int, String) -> Unit,
    private val items: List<String>,
    private val selectedIndex: MutableValue<Int>,
    private val itemStates: MutableValue<CardStyle>,
) : () -> Unit {

    override fun invoke() {
        val suggestion = items[index]
        state.inputText.value = suggestion
        selectedIndex.value = index
        itemStates.value = CollapsedItemState(index > -1)
        onItemClick(index, suggestion)
    }
}
