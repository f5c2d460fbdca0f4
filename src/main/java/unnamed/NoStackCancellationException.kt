/*
 * A single shared cancellation exception whose `fillInStackTrace` installs the shared empty trace
 * instead of capturing one, so throwing it skips stack walking.
 */
package unnamed

import java.util.concurrent.CancellationException

object NoStackCancellationException : CancellationException() {
    override fun fillInStackTrace(): Throwable {
        stackTrace = EmptyClassFactory.EMPTY_STACK_TRACE
        return this
    }
}
