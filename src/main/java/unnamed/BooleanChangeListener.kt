/*
 * Two-argument callback that ignores the event argument and calls owner.onFocusChange, passing
 * owner itself as the second argument.
 */
package unnamed

import unnamed.TextFieldState2 as FocusChangeEvent
import unnamed.TextFieldState2 as TextFieldState

class BooleanChangeListener(private val owner: TextFieldState) : (Boolean, FocusChangeEvent) -> Unit {
	override fun invoke(selected: Boolean, event: FocusChangeEvent) {
		owner.onFocusChange(selected, owner)
	}
}
