package unnamed

/** What an undoable text edit did ([TextEdit.kind]): added text, removed text, or replaced it. */
enum class EditKind {
    Insert,
    Delete,
    Replace,
}
