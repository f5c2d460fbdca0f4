package unnamed

/** Which way a text edit's deletion went (TextEdit.deletionDirection), read by UndoManager when it merges edits. */
enum class Anchor {
    Start,
    End,
    Inner,
    NotByUser,
}
