package unnamed

import io.sentry.ITransaction

/** Sentry's [ITransaction] under the name the splash screen uses for its start-up transaction. */
typealias SentryTransaction = ITransaction
