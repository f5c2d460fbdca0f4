/*
 * Holds undo and redo deques with a fixed capacity of 100; construction checks that their combined
 * size does not exceed it and throws IllegalArgumentException otherwise.
 */
package unnamed

import kotlin.collections.ArrayDeque as ItemList

internal class UndoRedoStack<Undoable>(initialSize: Int) {

    internal val capacity: Int = 100
    internal val undoOperations: ItemList<Undoable> = ItemList<Undoable>().also { it.addAll(emptyList<Undoable>()) }
    internal val redoOperations: ItemList<Undoable> = ItemList<Undoable>().also { it.addAll(emptyList<Undoable>()) }

    init {
        val totalSize = undoOperations.size + redoOperations.size
        require(totalSize <= capacity) {
            "Initial list of undo and redo operations have a size=($totalSize) greater than " +
                "the given capacity=($capacity)."
        }
    }
}
