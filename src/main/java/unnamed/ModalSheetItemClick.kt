package unnamed

/** A long-press sheet entry's click: closes the sheet, then runs the entry's link on the tile (StyledTileState.handleUrl). */
class ModalSheetItemClick(
    private val state: StyledTileState,
    private val item: NavigationItem,
    private val showSheet: MutableValue<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
        state.handleUrl(item.url)
    }
}
