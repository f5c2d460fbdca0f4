package unnamed

/**
 * A helper object for getting the position of a Drag event.
 */
object DragEventHelper {

    /**
     * Gets the position of the given drag event.
     *
     * @return the position packed as a long by [FloatPairBits]
     */
    @JvmStatic
    fun getDragPosition(event: DragEventHolder): Long {
        return FloatPairBits.packFloats(event.event.x, event.event.y)
    }
}
