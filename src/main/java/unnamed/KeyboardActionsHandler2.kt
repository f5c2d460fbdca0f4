/*
 * Serves as a keyboard-action callback that ignores its scope and always calls
 * owner.onKeyboardAction(true).
 */
package unnamed

import unnamed.BottomSheetState
import androidx.compose.foundation.text.KeyboardActionScope

internal class KeyboardActionsHandler2(private val owner: BottomSheetState) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        owner.onKeyboardAction(true)
    }
}
