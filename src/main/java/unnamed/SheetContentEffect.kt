/*
 * Selects the stored chip and hides the sheet if that chip is now selected. Does nothing when no
 * chip is stored.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun sheetContentEffect(
    selectedChip: MutableState<SelectableOption?>,
    filterState: FilterChipsManager,
    bottomSheetScope: BottomSheetScope
) {
    val chip = selectedChip.value
    if (chip != null) {
        filterState.selectChip(chip.identifier)
        if(chip.selectedState.value) bottomSheetScope.hideSheet()
    } else return
}
