package unnamed

import io.sentry.TransactionOptions

/** Sentry's [TransactionOptions] under the name the splash screen uses. */
typealias SentryTransactionOptions = TransactionOptions

/** Whether the transaction is bound to the current scope (Java's isBindToScope/setBindToScope). */
var TransactionOptions.bindToScope: Boolean
    get() = isBindToScope
    set(value) {
        isBindToScope = value
    }
