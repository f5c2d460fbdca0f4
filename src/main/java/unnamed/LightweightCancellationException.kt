package unnamed

import java.util.concurrent.CancellationException

/**
 * CancellationException that records no stack trace
 */
class LightweightCancellationException(message: String) : CancellationException(message) {

    /**
     * Skips stack trace generation
     */
    override fun fillInStackTrace(): Throwable {
        // No frames are captured, so creating it is cheap and logs show none.
        stackTrace = emptyArray()
        return this
    }
}
