package unnamed

/**
 * A fun interface, so a lambda can serve as the Boolean-returning onKey callback.
 */
fun interface KeyEventHandler {
    fun onKey(keyEvent: FrameDispatcher.Deadline?): Boolean
}
