package unnamed

import io.sentry.ITransaction
import io.sentry.Sentry
import io.sentry.TransactionOptions

/** Sentry's screen timing in the bottom sheet's form (as [TraceHub], with Sentry's own options). */
object LifecycleMonitorImpl {
    @JvmStatic fun current(): LifecycleMonitorImpl = this

    /** Starts a transaction [name] of [operation] with [options] (bindToScope binds it to the scope). */
    fun track(name: String, operation: String, options: TransactionOptions): ITransaction =
        Sentry.startTransaction(name, operation, options)
}
