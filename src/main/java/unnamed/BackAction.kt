package unnamed

/**
 * The click of the tracking-events screen's hidden back-arrow panel (ActionButtons, shown once the other panel is
 * toggled): runs the holder's one action, [TrackingEventsStateHolder.clear] (the stored events are cleared and
 * the list reloaded).
 */
class BackAction(private val stateHolder: TrackingEventsStateHolder) : () -> Unit {
    override fun invoke() {
        stateHolder.clear.invoke()
    }
}
