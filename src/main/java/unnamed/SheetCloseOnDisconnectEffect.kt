package unnamed

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/**
 * EffectHost's effect: once the keyboard's connection is [ConnectionState.Closed], the focus is
 * cleared (as MessageInputBox does inline); any other state leaves it.
 */
class SheetCloseOnDisconnect(
    private val connectionState: ConnectionState,
    private val focusManager: FocusManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (connectionState == ConnectionState.Closed) focusManager.clearFocus()
    }
}
