package unnamed

/**
 * Contains the consumed state of the pointer.
 */
@Deprecated(message = "Use PointerInputChange.isConsumed and PointerInputChange.consume() instead")
class PointerConsumedFlags {
    /**
     * Both flags start false, and this class never resets them.
     */
    var isConsumed: Boolean = false

    var positionChangeConsumed: Boolean = false
}
