package unnamed

import io.sentry.Sentry

/** Sentry's static API under its lost name, with the members the code calls. */
object eE3 {
    /** Sentry.getSpan: the active span, for the Room DAOs' child spans. */
    @JvmStatic
    fun d(): Pj1? = Sentry.getSpan()?.let(::Pj1)
}
