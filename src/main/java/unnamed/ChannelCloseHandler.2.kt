package unnamed

import io.sentry.e

class ChannelCloseHandler : EventCallback {
    /**
     * Calls c with null for every event it receives.
     */
    override fun accept(event: e) {
        event.c(null)
    }
}
