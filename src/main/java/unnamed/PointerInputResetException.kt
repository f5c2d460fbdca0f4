/*
 * Cancellation for reset pointer input. fillInStackTrace sets EMPTY_STACK_TRACE instead of walking
 * the stack.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class PointerInputResetException : CancellationException(
    "Pointer input was reset",
) {
    override fun fillInStackTrace(): Throwable {
        stackTrace = EmptyClassFactory.EMPTY_STACK_TRACE
        return this
    }
}
