/*
 * Keyboard action callback that reports the search toolbar action in a coroutine.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyboardActionHandler(private val scope: CoroutineScope, private val action: SearchToolbarAction) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        // Launches instead of suspending, since the callback itself is not suspending.
        scope.launch { action.report() }
    }
}
