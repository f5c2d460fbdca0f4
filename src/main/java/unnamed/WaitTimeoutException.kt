package unnamed

import java.util.concurrent.CancellationException

/**
 * A cancellation whose message carries the wait, for example "Timed out waiting for 500 ms".
 */
class WaitTimeoutException(timeMillis: Long) : CancellationException("Timed out waiting for $timeMillis ms") {

    /**
     * Keeps the stack trace empty.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = EmptyClassFactory.EMPTY_STACK_TRACE
        return this
    }
}
