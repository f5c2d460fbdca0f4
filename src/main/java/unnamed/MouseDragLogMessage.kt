/*
 * Supplies, when invoked, a log text for a mouse drag with its offset.
 */
package unnamed

private class MouseDragLogMessage(
    private val offset: Offset,
) : () -> Any {
    override fun invoke(): Any {
        return "Mouse.onDrag $offset"
    }
}
