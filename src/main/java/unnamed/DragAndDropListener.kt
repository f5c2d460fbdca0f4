/*
 * Forwards drag-and-drop events to optional callbacks and, on a drop, inserts text from the
 * dropped clip data into the host's text state. Each drag phase passes its event to the matching
 * callback only when one was given. Location events are reduced to an Offset of the event's x and
 * y. A drop first calls onDropEvent and resets the host's drag state. Then it lets a found drop
 * receiver react and inserts the joined text.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class DragAndDropListener(
    private val onDropEvent: (DragEventHolder) -> Boolean,
    private val dropDelegate: PasteAction,
    private val onDragEnteredCallback: ((DragEventHolder) -> Unit)?,
    private val onDragExitedCallback: ((DragEventHolder) -> Unit)?,
    private val onDragLocationCallback: ((Offset) -> Unit)?,
    private val onDragStartedCallback: ((DragEventHolder) -> Unit)?,
    private val onDragEndedCallback: ((DragEventHolder) -> Unit)?,
    private val onDragDroppedCallback: ((DragEventHolder) -> Unit)?
) : DragEventListener {

    override fun onDragStarted(event: DragEventHolder) {
        if (onDragStartedCallback != null) {
            onDragStartedCallback.invoke(event)
        }
    }

    override fun onDragEntered(event: DragEventHolder) {
        if (onDragEnteredCallback != null) {
            onDragEnteredCallback!!.invoke(event)
        }
    }

    override fun onDragExited(event: DragEventHolder) {
        if (onDragExitedCallback != null) {
            onDragExitedCallback!!.invoke(event)
        }
    }

    override fun onDragLocation(event: DragEventHolder) {
        if (onDragLocationCallback != null) {
            val dragEvent = event.dragEvent
            onDragLocationCallback.invoke(Offset(dragEvent.x, dragEvent.y))
        }
    }

    override fun onDragEnded(event: DragEventHolder) {
        if (onDragEndedCallback != null) {
            onDragEndedCallback.invoke(event)
        }
    }

    /**
     * Always reports the drop as handled, whatever onDropEvent returns and even when no item
     * carries text.
     */
    override fun onReceiveDrop(event: DragEventHolder): Boolean {
        onDropEvent(event)

        val dragEvent = event.dragEvent
        val clipDataWrapper = ClipDataWrapper(dragEvent.clipData)
        dragEvent.clipDescription

        val host = dropDelegate.host
        TextInputNode.prepareForDrop(host)
        host.dragState.reset()

        val clipData = clipDataWrapper.clipData
        // This first pass only decides whether any item has text, so a clip without text yields
        // null and no insert rather than an empty string.
        var hasText = false
        for (index in 0 until clipData.itemCount) {
            hasText = hasText || clipData.getItemAt(index).text != null
        }

        // Texts of all items that carry text, one per line
        val droppedText = if (hasText) {
            buildString {
                var appended = false
                for (index in 0 until clipData.itemCount) {
                    val text = clipData.getItemAt(index).text
                    if (text != null) {
                        // The separator goes before every text item but the first, so items "a",
                        // no text, "b" give "a\nb" with no trailing newline.
                        if (appended) {
                            append("\n")
                        }
                        append(text)
                        appended = true
                    }
                }
            }
        } else {
            null
        }

        val dropReceiver = findDropReceiver(host)
        if (dropReceiver != null) {
            dropReceiver.receiveDrop()
        }
        if (droppedText != null) {
            host.textState.insertText(droppedText)
        }

        return true
    }
}
