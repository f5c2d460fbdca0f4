/*
 * Hands out subscriptions from the current EventSession, if any, all sharing one listeners
 * counter; without a session, calls return a no-op or do nothing.
 */
package unnamed

class EventRegistry(
    private val scheduler: DataListener? = null,
    private val onEvent: ((StepListener) -> Unit)? = null,
) {

    private val listeners = SampleCounter()
    var session: EventSession? = null

    inner class BufferingListener : StepListener {
        val buffer = arrayListOf<EventSession.Subscription>()

        override fun onStepChanged(i: Int) {
            session?.Subscription(i, DefaultValues.defaultLong, listeners)?.let { buffer.add(it) }
        }
    }

    /**
     * The new subscription is also appended to the session's queue.
     */
    fun subscribe(i: Int, l: Long): Subscription {
        return session?.let { current ->
            current.Subscription(i, l, listeners).also { current.queue.add(it) }
        } ?: NoOpCallback3
    }

    interface Subscription {
        fun resume()
        fun cancel()
    }
}
