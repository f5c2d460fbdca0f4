package unnamed

/** Where a text field puts the cursor when it first shows its text. */
enum class CursorPosition { END }
