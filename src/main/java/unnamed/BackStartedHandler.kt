/*
 * Starts a back gesture on one callback of a MessengerNotice, cancelling any callback that is
 * already active.
 */
package unnamed

private class BackStartedHandler(private val notice: MessengerNotice) : (BackEventData) -> Unit {

    override fun invoke(backEvent: BackEventData) {
        val callbacks = notice.callbacks
        // The last enabled callback wins; if none is enabled, activeCallback becomes null and
        // nothing starts.
        val newLastRegisteredSameApiCallback = callbacks.lastOrNull { it.enabled }
        if (notice.activeCallback != null) {
            notice.cancelActive()
        }
        notice.activeCallback = newLastRegisteredSameApiCallback
        newLastRegisteredSameApiCallback?.onBackStarted(backEvent)
    }
}
