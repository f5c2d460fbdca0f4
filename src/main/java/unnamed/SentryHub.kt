package unnamed

import io.sentry.Sentry

/**
 * Sentry's static facade ([Sentry]) as the code reads spans and sets tags. The span getters wrap the span
 * bound to the scope as a [DbTransaction] (null when there is none).
 */
object SentryHub {
    @JvmStatic
    fun getSpan(): DbTransaction? = DbTransaction.of(Sentry.getSpan())

    @JvmStatic
    fun currentSpan(): DbTransaction? = getSpan()

    @JvmStatic
    fun getTransaction(): DbTransaction? = getSpan()

    @JvmStatic
    fun getCurrentTransaction(): DbTransaction? = getSpan()

    @JvmStatic
    fun setTag(key: String, value: String?) {
        Sentry.setTag(key, value ?: return)
    }
}
