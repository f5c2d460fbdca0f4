package unnamed

import java.io.IOException

/** Failures that a network call is expected to meet (no network, timeouts, HTTP errors): they are not logged. */
object ExpectedErrors {
    fun isExpected(error: Throwable): Boolean = error is IOException
}
