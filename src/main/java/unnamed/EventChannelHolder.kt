package unnamed

/**
 * Each instance creates its own channel once, at construction.
 */
class EventChannelHolder {
    val events: EventChannel<Any?> = ChannelFactory.create()

    /** [events] under the name the dialog-dismiss step (DialogDismissContinuation) sends on. */
    val eventChannel: EventChannel<Any?> get() = events
}
