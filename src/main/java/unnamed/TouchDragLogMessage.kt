/*
 * Supplies, when invoked, a log text naming a touch drag and its offset.
 */
package unnamed

private class TouchDragLogMessage(
    private val offset: Offset,
) : () -> Any {
    override fun invoke(): Any {
        return "Touch.onDrag at $offset"
    }
}
