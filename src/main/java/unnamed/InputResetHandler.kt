package unnamed

/**
 * Always resets the anchor to NaN, even when the text is empty.
 */
val InputResetHandler: (TextCursorNavigator) -> Unit = { navigator ->
    // Invalidate the cursor anchor, then move the cursor once more if there is text
    navigator.cursorAnchor.value = Float.NaN
    if (navigator.text.isNotEmpty()) {
        // Steps right for left-to-right text at the cursor, otherwise left.
        if (navigator.isLtrAtCursor()) {
            navigator.moveCursorRight()
        } else {
            navigator.moveCursorLeft()
        }
    }
}
