package unnamed

import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The search toolbar field's focus callback (SearchFieldKt4): each focus change, gained or lost,
 * is handed to the state's onFocus in a new coroutine of [scope]. Without an onFocus it does
 * nothing.
 */
class SearchExitHandler(
    private val scope: CoroutineScope,
    private val state: SearchToolbarState,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        val onFocus = state.onFocus ?: return
        scope.launch { onFocus(focusState.isFocused) }
    }
}
