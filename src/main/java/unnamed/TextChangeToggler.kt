/*
 * Stores each new text and inverts the boolean toggle on every change, so two edits restore its
 * original value.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class TextChangeToggler(
  private val textState: MutableState<String>,
  private val toggleState: MutableState<Boolean>,
) : (String) -> Unit {

  override fun invoke(it: String) {
    textState.value = it
    toggleState.value = !toggleState.value
  }
}
