/*
 * Holds one pending text edit in observable state and folds later edits into it while they can
 * merge. When they can't merge, or when commitPending is called, the pending edit moves onto the
 * undo stack, which clears redo and drops the oldest undo entries to stay within capacity.
 */
package unnamed

internal class UndoManager(i: Int) {
    val history = UndoRedoStack<TextEdit>(0)

    val state = observableStateOf<TextEdit?>(null)

    // Reads the pending edit without registering the read with the current snapshot.
    private fun peekState(): TextEdit? {
        return androidx.compose.runtime.snapshots.Snapshot.withoutReadObservation { state.value }
    }

    fun commitPending() {
        val s = peekState()

        if (s != null) {
            history.redoOperations.clear()
            // Redo is empty at this point. With capacity 3 and three undo entries, the first one
            // is removed before the new one is added.
            while (history.undoOperations.size + history.redoOperations.size > history.capacity - 1) {
                history.undoOperations.removeFirst()
            }
            history.undoOperations.add(s)
        }

        // Clears the pending edit even when there was none, so the next edit starts a new group.
        state.value = null
    }

    fun mergeEdit(textEdit: TextEdit) {
        val previous = peekState()

        if (previous == null) {
            state.value = textEdit
            return
        }

        // Both edits must allow merging, be of the same kind, arrive in order less than 5000 ms
        // apart, and neither may be a bare line break, so each newline becomes its own undo step.
        val canMerge =
            previous.canMerge &&
                    textEdit.canMerge &&
                    textEdit.timestamp >= previous.timestamp &&
                    textEdit.timestamp - previous.timestamp < 5000 &&
                    previous.insertedText != "\n" &&
                    previous.insertedText != "\r\n" &&
                    textEdit.insertedText != "\n" &&
                    textEdit.insertedText != "\r\n" &&
                    previous.kind == textEdit.kind

        val merged = when {
            !canMerge -> null

            // An insert of "ab" at 3 ends at 5, so a following insert at 5 joins it. The first
            // edit's timestamp is kept, so the 5000 ms window counts from the start of the group.
            previous.kind == EditKind.Insert &&
                    previous.index + previous.insertedText.length == textEdit.index -> TextEdit(
                index = previous.index,
                deletedText = "",
                insertedText = previous.insertedText + textEdit.insertedText,
                selectionBefore = previous.selectionBefore,
                selectionAfter = textEdit.selectionAfter,
                timestamp = previous.timestamp
            )

            previous.kind == EditKind.Delete &&
                    previous.deletionDirection == textEdit.deletionDirection &&
                    (previous.deletionDirection == Anchor.Start || previous.deletionDirection == Anchor.End) -> when {
                // Backspace: a delete at 5 followed by a one-character delete at 4 gives index 4,
                // with the newer text placed first.
                previous.index == textEdit.index + textEdit.deletedText.length -> TextEdit(
                    index = textEdit.index,
                    deletedText = textEdit.deletedText + previous.deletedText,
                    insertedText = "",
                    selectionBefore = previous.selectionBefore,
                    selectionAfter = textEdit.selectionAfter,
                    timestamp = previous.timestamp
                )

                // Forward delete at the same index appends the newer text after the older.
                previous.index == textEdit.index -> TextEdit(
                    index = previous.index,
                    deletedText = previous.deletedText + textEdit.deletedText,
                    insertedText = "",
                    selectionBefore = previous.selectionBefore,
                    selectionAfter = textEdit.selectionAfter,
                    timestamp = previous.timestamp
                )

                else -> null
            }

            else -> null
        }

        if (merged != null) {
            state.value = merged
        } else {
            // The old pending edit is committed before the new one takes its place.
            commitPending()
            state.value = textEdit
        }
    }

}
