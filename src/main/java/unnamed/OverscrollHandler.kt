package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat search list's scroll callback (ToggleSection's OverscrollConnection start): returns at once;
 * the keyboard is hidden ([ChatSearchStateHolder.hideKeyboard]) in a coroutine launched in [scope].
 */
class OverscrollHandler(
    private val state: ChatSearchStateHolder,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.hideKeyboard() }
    }
}
