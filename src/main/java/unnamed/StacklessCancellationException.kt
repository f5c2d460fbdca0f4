/*
 * Cancellation exception that keeps its message but records an empty stack trace instead of
 * capturing one.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Stackless CancellationException: fillInStackTrace skips stack captures
 */
class StacklessCancellationException(
    message: String
) : CancellationException(message) {

    override fun fillInStackTrace(): Throwable {
        setStackTrace(emptyArray())
        return this
    }
}
