/*
 * A single-method modifier element that is handed a ModifierLocalReader.
 */
package unnamed

import androidx.compose.ui.Modifier

internal fun interface PointerEventHandler : Modifier.Element {
    fun onEvent(reader: ModifierLocalReader)
}
