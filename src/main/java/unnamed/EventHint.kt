package unnamed

/** The hint Sentry hands to event processors and callbacks (io.sentry.Hint). */
typealias EventHint = io.sentry.Hint
