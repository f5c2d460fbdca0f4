package unnamed

/**
 * The session of an [EventRegistry]: the prefetch requests scheduled while it stands, in order.
 */
class EventSession {
    val queue = mutableListOf<EventRegistry.Subscription>()

    /** One request for the item at [index], measured with [constraints]; its timings go to [metrics]. */
    inner class Subscription(
        val index: Int,
        val constraints: Long,
        val metrics: SampleCounter,
    ) : EventRegistry.Subscription {
        var isCanceled = false
            private set
        var isUrgent = false
            private set

        /** Asks for the request to run as soon as possible. */
        override fun resume() {
            isUrgent = true
        }

        /** Drops the request from the session's queue; it never runs after that. */
        override fun cancel() {
            if (!isCanceled) {
                isCanceled = true
                queue.remove(this)
            }
        }
    }
}
