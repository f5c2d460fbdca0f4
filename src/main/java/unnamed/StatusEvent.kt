package unnamed

/** An event carrying an enabled flag, which the chat action's kind 0 copies into its state. */
interface StatusEvent {
    fun isEnabled(): Boolean
}
