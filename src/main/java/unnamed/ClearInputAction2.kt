/*
 * Empties the field's text, then calls onTextChange with "", onTextUpdated, and the interceptor
 * with an empty EditState.
 */
package unnamed

import unnamed.TextFieldState as TextFieldState2

class ClearInputAction2(private val state: TextFieldState2) : () -> Unit {
  override fun invoke() {
    state.text.value = ""
    state.onTextChange("")
    state.onTextUpdated()
    state.onValueChangeInterceptor(EditState(text = ""))
  }
}
