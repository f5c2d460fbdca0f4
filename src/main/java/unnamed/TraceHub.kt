package unnamed

import io.sentry.ISpan
import io.sentry.ITransaction
import io.sentry.Sentry
import io.sentry.TransactionOptions

/** Sentry's performance tracing: the span on the current scope, and new transactions. */
object TraceHub {
    @JvmStatic fun getSpan(): ISpan? = Sentry.getSpan()

    @JvmStatic fun currentSpan(): ISpan? = Sentry.getSpan()

    @JvmStatic fun current(): TraceHub = this

    /** Starts a transaction [name] of [operation]; with `enabled` options it binds to the scope. */
    fun startTrace(name: String, operation: String, options: TraceOptions): ITransaction =
        Sentry.startTransaction(name, operation, TransactionOptions().apply { isBindToScope = options.enabled })
}

/** How [TraceHub.startTrace] starts a transaction: bound to the current scope when enabled. */
class TraceOptions {
    var enabled: Boolean = false
}

/** The same span lookup under another name. */
object TracingHub {
    @JvmStatic fun getSpan(): ISpan? = Sentry.getSpan()
}
