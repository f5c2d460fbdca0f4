/*
 * Returns false if the sheet is hidden; otherwise starts hiding it in scope and returns true
 * without waiting for hide to finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActiveSessionLauncher(
    private val scope: CoroutineScope,
    private val sessionState: DismissibleSheetState
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (!sessionState.isVisible()) return false
        scope.launch {
            sessionState.hide()
        }
        return true
    }
}
