/*
 * Supplies, when invoked, a log text for a touch drag that starts after a long press.
 */
package unnamed

private class TouchDragStartLogMessage(
    private val offset: Offset,
) : () -> Any {
    override fun invoke(): Any {
        return "Touch.onDragStart after longPress at $offset"
    }
}
