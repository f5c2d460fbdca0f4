/*
 * Adapts an optional ActionCallbacks2 into a keyboard action that calls onCancel, or does nothing
 * when it is null.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardDoneHandler(
    val doneAction: ActionCallbacks2?,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        doneAction?.onCancel()
    }
}
