package unnamed

/**
 * Each instance creates its own channel once, at construction.
 */
class EventChannelHolder {
    val events: EventChannel<Any?> = ChannelFactory.create()
}
