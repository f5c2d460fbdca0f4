package unnamed

import io.sentry.IHub
import io.sentry.ITransaction
import io.sentry.Sentry
import io.sentry.TransactionOptions

/** Sentry's static API under its lost name, with the members the code calls. */
object eE3 {
    /** Sentry.getSpan: the active span, for the Room DAOs' child spans. */
    @JvmStatic
    fun d(): Pj1? = Sentry.getSpan()?.let(::Pj1)

    /** Sentry.getCurrentHub. */
    @JvmStatic
    fun c(): IHub = Sentry.getCurrentHub()
}

/** IHub.startTransaction(name, operation, options) under its lost name (BaseC24Fragment's screen trace). */
fun IHub.p(name: String, operation: String, options: TransactionOptions): ITransaction = startTransaction(name, operation, options)
