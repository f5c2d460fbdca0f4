package unnamed

/** Sentry's transaction options under the name a screen's onCreate -> onResume timing uses (bindToScope: SentryTransactionOptions.kt). */
typealias TrackOptions = io.sentry.TransactionOptions
