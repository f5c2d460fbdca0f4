package unnamed

/**
 * Handle that removes [listener] from the listeners of [owner] when disposed.
 */
class SubscriptionHandle(
    val owner: ComposeState,
    val listener: ComposeState
) : Disposable {

    /**
     * Only this listener is removed, and the owner's other listeners stay registered.
     */
    override fun dispose() {
        owner.listeners.remove(listener)
    }
}
