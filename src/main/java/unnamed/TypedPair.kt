package unnamed

/**
 * Holds a fixed pair of action callbacks and a cursor location, read through plain getters.
 */
class TypedPair(private val left: ActionCallbacks, private val right: CursorLocation) {

    fun getRight(): CursorLocation {
        return right
    }

    fun getLeft(): ActionCallbacks {
        return left
    }
}
