/*
 * Writes the new text into state before invoking callback, so the callback already sees it stored.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class TextChangeHandler3(
  private val callback: (String) -> Unit,
  private val state: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(it: String) {
    state.value = it
    callback(it)
  }
}
