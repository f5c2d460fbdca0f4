/*
 * Modifier node that forwards each focus event to focusCallback; that field must be set first, or
 * the !! throws.
 */
package unnamed

class FocusEventNode : androidx.compose.ui.Modifier.Node(), FocusListener {
	var focusCallback: androidx.compose.ui.focus.`e$a`? = null
	override fun onFocusEvent(focusState: androidx.compose.ui.focus.FocusState) {
		focusCallback!!.`val$a`.invoke(focusState)
	}
}
