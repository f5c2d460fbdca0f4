package unnamed

import io.sentry.IHub
import io.sentry.ISpan
import io.sentry.Sentry

/**
 * Sentry's static facade ([Sentry]) under the name the code uses. The span getters wrap the span
 * bound to the scope as a [DbTransaction] (null when there is none).
 */
object SentryHub {
    @JvmStatic
    fun getHub(): IHub = Sentry.getCurrentHub()

    @JvmStatic
    fun currentHub(): IHub = Sentry.getCurrentHub()

    /** The span bound to the scope, as Sentry's own span. */
    @JvmStatic
    fun getCurrentSpan(): ISpan? = Sentry.getSpan()

    @JvmStatic
    fun getSpan(): DbTransaction? = DbTransaction.of(Sentry.getSpan())

    @JvmStatic
    fun currentSpan(): DbTransaction? = getSpan()

    @JvmStatic
    fun getTransaction(): DbTransaction? = getSpan()

    @JvmStatic
    fun getCurrentTransaction(): DbTransaction? = getSpan()

    /** getSpan under its lost name. */
    @JvmStatic
    fun d(): DbTransaction? = getSpan()

    @JvmStatic
    fun setTag(key: String, value: String?) {
        Sentry.setTag(key, value ?: return)
    }

    @JvmStatic
    fun close() = Sentry.close()
}

/** The Sentry hub facade, as the network tracing reads it. */
val sentryHub: SentryHub get() = SentryHub
