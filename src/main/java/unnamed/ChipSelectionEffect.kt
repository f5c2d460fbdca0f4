/*
 * Selects the item's chip, then hides the bottom sheet if the item ends up selected.
 */
package unnamed

internal suspend fun chipSelectionEffect(
    filterState: FilterChipsManager,
    item: SelectableItem3,
    bottomSheetScope: BottomSheetScope
) {
    filterState.selectChip(item.identifier)
    if(item.selected.value) bottomSheetScope.hideSheet()
}
