package unnamed

/** Which handles a text field shows: none, the selection's two handles, or the cursor's. */
enum class SelectionHandleMode {
    None,
    Selection,
    Cursor,
}

/** What the text field's toolbar acts on: nothing, the cursor or the selection. */
enum class SelectionKind {
    None,
    Cursor,
    Selection,
}
