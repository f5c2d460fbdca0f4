/*
 * Click handler that requests focus when the field is unfocused, otherwise confirms via the
 * keyboard controller if not enabled, and always returns true.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

internal class FocusOnClickLambda(
	val focusState: TextFieldController,
	val focusRequester: FocusRequester,
	val enabled: Boolean,
) : () -> Boolean {
	override fun invoke() = true.also {
		if (!focusState.isFocused) {
			focusRequester.requestFocus()
		} else if (!enabled) {
			focusState.keyboardController?.onConfirm()
		}
	}
}
