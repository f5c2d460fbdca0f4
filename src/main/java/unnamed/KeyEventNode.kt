/*
 * Modifier node that forwards key events to optional, swappable handlers: previewHandler in the
 * pre-event pass and keyHandler afterwards. A null handler returns false, leaving the event
 * unconsumed.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyEventNode(
  var previewHandler: ((KeyEvent) -> Boolean)?,
  var keyHandler: ((KeyEvent) -> Boolean)?,
) : Modifier.Node(), KeyInputModifierNode {

  override fun onKeyEvent(event: KeyEvent): Boolean {
    return keyHandler?.let { it(event) } ?: false
  }

  override fun onPreKeyEvent(event: KeyEvent): Boolean {
    return previewHandler?.let { it(event) } ?: false
  }
}
