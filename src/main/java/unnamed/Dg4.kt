package unnamed

import io.sentry.TransactionOptions

/** Sentry's TransactionOptions under its lost name. */
typealias Dg4 = TransactionOptions

/** bindToScope: the started transaction becomes the scope's current one. */
var Dg4.b: Boolean
    get() = isBindToScope
    set(value) {
        isBindToScope = value
    }
