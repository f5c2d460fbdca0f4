/*
 * Ignores the view model and packs six state values into a list by fixed position: start, end,
 * current, range first, range last, mode.
 */
package unnamed

object ProgressionSummaryMapper : (InventoryViewModel, InventoryState) -> List<Any?> {
    override fun invoke(inventoryViewModel: InventoryViewModel, inventoryState: InventoryState): List<Any?> = listOf(
        inventoryState.startValue,
        inventoryState.endValue,
        inventoryState.currentValue,
        inventoryState.range.first,
        inventoryState.range.last,
        inventoryState.mode
    )
}
