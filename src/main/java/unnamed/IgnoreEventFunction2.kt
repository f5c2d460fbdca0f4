package unnamed

/**
 * Callback that accepts an EventPayload and deliberately does nothing.
 */
class IgnoreEventFunction2 : Function1<EventPayload, Unit> {
    override fun invoke(it: EventPayload) {
        // Ignores the value.
    }
}
