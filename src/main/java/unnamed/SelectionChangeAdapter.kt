/*
 * Turns text field value changes into listener calls. A user edit that changes the text while a
 * composition is active clears the session. Otherwise, a change in selection or composition is
 * reported, with the packed ranges unpacked into start and end offsets.
 */
package unnamed

import kotlin.text.contentEquals

class SelectionChangeAdapter(
    private val listener: SessionSink,
) : TextFieldState4.ChangeListener {
    override fun onChanged(prev: StyledText, curr: StyledText, fromUser: Boolean) {
        val prevSelection = prev.packedRange
        val prevComposition = prev.composition
        // The private contentEquals overload below compares the previous text with curr's text;
        // after clearing, no selection update is sent.
        if (fromUser && prevComposition != null && !prev.text.contentEquals(curr)) {
            listener.onCleared()
            return
        }
        val currSelection = curr.packedRange
        // If neither the selection nor the composition changed, nothing is reported.
        if (!TextRange.isSameRange(prevSelection, currSelection) ||
            prevComposition != curr.composition
        ) {
            val currComposition = curr.composition
            listener.onSelectionChanged(
                selectionStart = TextRange.getStart(currSelection),
                selectionEnd = TextRange.getEnd(currSelection),
                compositionStart = currComposition?.packedValue?.let { TextRange.getStart(it) } ?: -1,
                compositionEnd = currComposition?.packedValue?.let { TextRange.getEnd(it) } ?: -1
            )
        }
    }
}

/** A text compared with a field value: with the value's text (as Compose's TextFieldCharSequence compares). */
private fun CharSequence.contentEquals(other: StyledText): Boolean = contentEquals(other.text)
