package unnamed

// Nothing reads the payload: any value is accepted.
import kotlin.Any as EventPayload

/**
 * Callback that accepts an EventPayload and deliberately does nothing.
 */
class IgnoreEventFunction2 : Function1<EventPayload, Unit> {
    override fun invoke(it: EventPayload) {
        // Ignores the value.
    }
}
