/*
 * When invoked, focuses the request if it is not already focused, then signals a keyboard request
 * unless the keyboard type is a password kind; it always returns true.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import kotlin.Unit

class FocusEventAction(private val request: FocusRequest, private val event: KeyboardOptions) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        if (!request.isFocused()) request.requestFocus()

        val keyboardType = event.keyboardType
        if (!(keyboardType == KeyboardType.Password || keyboardType == KeyboardType.NumberPassword)) {
            // trySend does not suspend; a null channel skips the signal.
            request.keyboardRequests()?.trySend(Unit)
        }

        return true
    }
}
