package unnamed

class DropdownSelectionHandler(
    private val dropdownState: BottomSheetState,
    private val selectionState: PriceInputState2
) : (String) -> Unit {
    override fun invoke(selectedString: String) {
        dropdownState.setVisible(false)
        // first throws NoSuchElementException when no label matches. The sheet is already hidden
        // by then.
        val item = ItemUnit.all.first { it.label == selectedString }
        selectionState.priceRule.value = item
    }
}

/** The unit picker's state is the composition's focus manager: hiding it drops the focus. */
private fun BottomSheetState.setVisible(visible: Boolean) {
    if (!visible) clearFocus()
}
