package unnamed

/**
 * Removes [subscriber] from [owner] and resets the owner's state once no subscribers are left.
 */
class SubscriptionRemover(
    val owner: SubscriptionHolder,
    val subscriber: SubscriptionHolder.Subscriber<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        with(owner) {
            // Removal and the emptiness check share the lock, so state resets to 0 only after the
            // last subscriber leaves.
            synchronized(lock) {
                subscribers.remove(subscriber)
                if (subscribers.isEmpty()) {
                    state.set(0)
                }
            }
        }
    }
}
