package unnamed

import androidx.compose.foundation.text.input.TextFieldBuffer

/**
 * Records a user's edit of a text field ([TextFieldState4]) in its undo history: each change of [changes]
 * becomes one [TextEdit] (the text its original range held in [previous] replaced by the text its new range
 * holds in [current], the selection going from [previous]'s to [current]'s), handed to
 * [UndoManager.mergeEdit], which merges it into the pending edit when both allow it ([allowMerge]).
 * A change that neither removed nor added text is not recorded.
 */
internal fun recordChange(
    undoState: UndoManager,
    previous: StyledText,
    current: StyledText,
    changes: TextFieldBuffer.ChangeList,
    allowMerge: Boolean,
) {
    for (i in 0 until changes.changeCount) {
        val originalRange = changes.getOriginalRange(i)
        val newRange = changes.getRange(i)
        if (originalRange.collapsed && newRange.collapsed) continue

        undoState.mergeEdit(
            TextEdit(
                index = originalRange.min,
                deletedText = previous.text.substring(originalRange.min, originalRange.max),
                insertedText = current.text.substring(newRange.min, newRange.max),
                selectionBefore = previous.selection.toComposeRange(),
                selectionAfter = current.selection.toComposeRange(),
                canMerge = allowMerge,
            )
        )
    }
}

/** The same offsets, in the same order, as Compose's TextRange. */
private fun TextRange.toComposeRange(): androidx.compose.ui.text.TextRange =
    androidx.compose.ui.text.TextRange((packedValue shr 32).toInt(), (packedValue and 0xffffffffL).toInt())
