package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap on an on/off filter chip: flips the chip, then moves it and sends the new filter query
 * (chipSelectionEffect) in a new coroutine of [sheetScope].
 */
class SelectChipAction(
    private val sheetScope: CoroutineScope,
    private val filterState: FilterChipsManager,
    private val item: SelectableItem3,
    private val bottomSheetScope: BottomSheetScope,
) : () -> Unit {
    override fun invoke() {
        item.selected.value = !item.selected.value
        sheetScope.launch { chipSelectionEffect(filterState, item, bottomSheetScope) }
    }
}

/** The filter row's chip with a [SelectChipAction] as its tap (InboxChipsKt's `action =` form). */
@androidx.compose.runtime.Composable
internal fun SelectableChip(title: String, isSelected: MutableState2<Boolean>, action: SelectChipAction): Unit =
    SelectableChip(title = title, isSelected = isSelected, onClick = action)
