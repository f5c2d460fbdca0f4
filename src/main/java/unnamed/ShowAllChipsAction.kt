package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The filter row's reset: refreshes every chip (which also clears the filter query), then scrolls
 * the row back to its start, in a new coroutine of [sheetScope].
 */
class ShowAllChipsAction(
    private val sheetScope: CoroutineScope,
    private val filterState: FilterChipsManager,
    private val bottomSheetScope: BottomSheetScope,
) : () -> Unit {
    override fun invoke() {
        sheetScope.launch {
            filterState.refreshChips()
            bottomSheetScope.animateScrollTo(0)
        }
    }
}
