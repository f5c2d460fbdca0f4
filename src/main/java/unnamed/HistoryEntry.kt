/*
 * Singly linked history node: a text field value and the entry before it.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

class HistoryEntry(var previous: HistoryEntry?, var screen: TextFieldValue)
