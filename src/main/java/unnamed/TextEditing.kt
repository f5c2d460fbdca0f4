@file:JvmName("TextEditingFunctions")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

/**
 * Replaces the composition, or the selection when there is none, by the provided [text] and
 * moves the cursor according to [newCursorPosition].
 */
fun replaceSelection(buffer: TextBuffer, text: String, newCursorPosition: Int) {
    // The composition range takes priority whenever compositionStart is not -1.
    if (buffer.compositionStart != -1) {
        buffer.replace(buffer.compositionStart, buffer.compositionEnd, text)
    } else {
        buffer.replace(buffer.selectionStart, buffer.selectionEnd, text)
    }

    // The cursor base is -1 unless the selection is collapsed
    val cursor = if (buffer.selectionStart == buffer.selectionEnd) buffer.selectionEnd else -1
    // Cursor 5: newCursorPosition 1 gives 5; 0 with text "ab" gives 3; the result is clamped to
    // the text.
    val newOffset = (if (newCursorPosition > 0) {
        cursor + newCursorPosition - 1
    } else {
        cursor + newCursorPosition - text.length
    }).coerceIn(0, buffer.text.length)

    buffer.setSelection(newOffset, newOffset)
}

fun createCursorState(initialBlinkOn: Int): MutableIntValue {
    // Read but not used
    MainThread.mainDispatcher
    return MutableIntValue(initialBlinkOn)
}
