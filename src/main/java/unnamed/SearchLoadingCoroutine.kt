package unnamed

import kotlinx.coroutines.flow.collectLatest

class SearchLoadingCoroutine(
    private val state: SearchToolbarState,
    private val actions: ActionCallbacks2?,
    private val dropdownState: BottomSheetState,)  {
    suspend fun run() {
        // Set first, because collectLatest below suspends until the flow completes, so nothing
        // after it would run while collecting.
        state.hasSlidedIn.value = true
        state.showKeyboard.collectLatest { isVisible ->
            when {
                isVisible -> actions?.onConfirm()
                else -> {
                    actions?.onCancel()
                    dropdownState.setShown(false)
                }
            }
        }
    }
}

/** The focus manager's one call with a Boolean: clearFocus(force), so a hidden keyboard also drops the field's focus. */
private fun BottomSheetState.setShown(force: Boolean) = clearFocus(force)
