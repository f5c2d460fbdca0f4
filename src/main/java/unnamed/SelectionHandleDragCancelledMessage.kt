/*
 * Builds, when invoked, a drag-cancelled message with the handle's state at that moment and the
 * orientation, which may be null.
 */
package unnamed

internal class SelectionHandleDragCancelledMessage(
    private val draggingHandle: ContinuationRunner,
    private val definedOn: Orientation?,
) :
    () -> String {
    override fun invoke(): String {
        return "Selection Handle drag cancelled for draggingHandle: ${draggingHandle.state} definedOn: $definedOn"
    }
}
