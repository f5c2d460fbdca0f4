package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click on the chat search field's container: empties the query and searches again with the current status
 * filter ([ChatSearchStateHolder.onClear]), then hides the keyboard in [scope].
 */
internal class SearchClearHandler(
    private val state: ChatSearchStateHolder,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        state.onClear()
        scope.launch { state.hideKeyboard() }
    }
}
