package unnamed

/**
 * Pairs the test canHandle with the action handle for FocusChainNode events.
 */
interface JobEventListener {
    fun canHandle(event: FocusChainNode): Boolean
    fun handle(event: FocusChainNode)
}
