/*
 * Receives the stages of a drag as callbacks; only onDragDropped returns a result, a Boolean.
 */
package unnamed

internal interface DragEventListener {
    fun onDragStarted(point: DragEventHolder)
    fun onDragEntered(point: DragEventHolder)
    fun onDragMoved(point: DragEventHolder)
    fun onDragExited(point: DragEventHolder)
    fun onDragEnded(point: DragEventHolder)
    fun onDragDropped(point: DragEventHolder): Boolean
}
