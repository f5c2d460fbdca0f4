package unnamed

/**
 * Each instance creates its own channel once, at construction.
 */
class EventChannelHolder {
    val events: EventChannel<Any?> = ChannelFactory.create()

    /** [events] under the name the dialog-dismiss step (DialogDismissContinuation) sends on. */
    val eventChannel: EventChannel<Any?> get() = events

    /** [events] under the name the release-dialog step (ReleaseDialogCoroutine) emits on. */
    val dialogEvents: EventChannel<Any?> get() = events
}
