package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The inbox filter row's tap on an option chip (InboxChipsKt): remembers the tapped option as the
 * sheet's content and opens the option sheet.
 */
fun ChipClickAction(
    selectedChip: MutableState<SelectableOption?>,
    tab: SelectableOption,
    showSheet: MutableState<Boolean>,
): () -> Unit = {
    selectedChip.value = tab
    showSheet.value = true
}

/**
 * The option sheet's tap on one of the option's rows (InboxChipsKt's BottomSheet): flips the row's
 * selection, then applies the option's chip to the filter and scrolls the chip row back to its
 * start, as chipSelectionEffect does for the on/off chip. Nothing is applied while no option is
 * shown.
 */
fun ChipSelectAction(
    sheetScope: CoroutineScope,
    selectedChip: MutableState<SelectableOption?>,
    filterState: FilterChipsManager,
    bottomSheetScope: BottomSheetScope,
): (SelectableItem2) -> Unit = { item ->
    item.isSelected.value = !item.isSelected.value
    selectedChip.value?.let { chip ->
        sheetScope.launch {
            filterState.selectChip(chip.identifier)
            bottomSheetScope.animateScrollTo(0)
        }
    }
}
