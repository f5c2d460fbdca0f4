/*
 * A CancellationException subclass whose stack trace stays empty, so creating one never walks the
 * stack.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class StackFreeCancellationException : CancellationException() {
    // Skips capturing the stack trace.
    override fun fillInStackTrace(): Throwable {
        stackTrace = arrayOf()
        return this
    }
}
