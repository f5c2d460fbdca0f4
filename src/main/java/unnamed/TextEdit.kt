package unnamed

import androidx.compose.ui.text.TextRange

/**
 * One undoable edit of a text field: at [index], [deletedText] was replaced by [insertedText],
 * moving the selection from [selectionBefore] to [selectionAfter] at [timestamp] (ms).
 */
class TextEdit(
    val index: Int,
    val deletedText: String,
    val insertedText: String,
    val selectionBefore: TextRange,
    val selectionAfter: TextRange,
    val timestamp: Long = System.currentTimeMillis(),
    val canMerge: Boolean = true,
) {
    /** Insert when only text was added, Delete when only text was removed, else Replace. */
    val kind: EditKind
        get() = when {
            deletedText.isEmpty() && insertedText.isNotEmpty() -> EditKind.Insert
            insertedText.isEmpty() && deletedText.isNotEmpty() -> EditKind.Delete
            else -> EditKind.Replace
        }

    /**
     * Which way a user's deletion went: Start for a backspace (the cursor moved back), End for a
     * forward delete, Inner for a deleted selection; NotByUser for anything else.
     */
    val deletionDirection: Anchor
        get() = when {
            kind != EditKind.Delete || !selectionAfter.collapsed -> Anchor.NotByUser
            selectionBefore.collapsed ->
                if (selectionBefore.start > selectionAfter.start) Anchor.Start else Anchor.End
            selectionBefore.start == selectionAfter.start && selectionBefore.start == index -> Anchor.Inner
            else -> Anchor.NotByUser
        }
}
