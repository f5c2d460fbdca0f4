/*
 * Passes SentryId.EMPTY_ID to the scope's g method, and invoke only casts its argument to
 * TrackedEvent.
 */
package unnamed

class SentryConfigurer :
    SentryScopes.Callback,
    ObjectCallback {

    override fun configure(event: io.sentry.IScope) {
        event.g(io.sentry.protocol.SentryId.EMPTY_ID)
    }

    override fun invoke(p1: Any?) {
        p1 as TrackedEvent
    }
}
