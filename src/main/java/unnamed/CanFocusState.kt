/*
 * Stores one canFocus flag in a singleton shared by all callers: b writes it, a reads it, and c
 * and d ignore their listeners.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

internal object CanFocusState : FocusState {
    private var canFocusValue: Boolean? = null

    override fun a(): Boolean {
        return canFocusValue ?: ly1.c("canFocus is read before it is written")
    }

    override fun b(canFocus: Boolean) {
        canFocusValue = canFocus
    }

    override fun c(onCanFocusChange: `P41$a`) {
        // no op
    }

    override fun d(onCanFocusChange: `P41$b`) {
        // no op
    }
}
