package unnamed

/** The handle of a text field that is dragged: the cursor, or a selection's start or end. */
enum class SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
