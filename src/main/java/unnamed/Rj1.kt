package unnamed

import io.sentry.ITransaction

/** Sentry's ITransaction under its lost name (BaseC24Fragment's screen trace). */
typealias Rj1 = ITransaction

/** finish */
fun Rj1.o() = finish()
