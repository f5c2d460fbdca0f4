/*
 * Keeps a newest-first linked history of text field values, merging same-text changes into the
 * head and dropping the oldest entry once summed text length passes a cap.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

class NavigationHistory {
    var head: HistoryEntry? = null
    private var pending: HistoryEntry? = null
    private var totalLenth = 0

    private var lastTimestamp: Long? = null

    var skipNext = false

    private val maxLength = 100000

    fun push(value: TextFieldValue) {
        skipNext = false
        if (
            value != head?.screen
        ) {
            // Same text means only selection or composition changed, so the head is replaced
            // without adding length.
            if (value.text == head?.screen?.text) {
                head?.screen = value
            } else {
                head = HistoryEntry(head, value)
                pending = null

                totalLenth += value.text.length
                // Only one oldest entry is dropped per push, so the total can remain above 100000;
                // a single entry is never trimmed.
                if (totalLenth > maxLength) {
                    var entry = head
                    if (entry?.previous == null) return
                    while (entry?.previous?.previous != null) {
                        entry = entry.previous
                    }
                    totalLenth -= entry?.previous?.screen?.text?.length ?: 0
                    entry?.previous = null
                }
            }
        }
    }
}
