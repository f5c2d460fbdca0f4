package unnamed

/**
 * Which handles a text field shows: none, the selection's two handles, or the cursor's handle
 * (Compose's text field handle state, internal to the library).
 */
enum class HandleState {
    None,
    Selection,
    Cursor,
}
