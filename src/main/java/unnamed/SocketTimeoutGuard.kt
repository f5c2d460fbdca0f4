/*
 * Okio timeout for a socket: when the deadline passes, timedOut closes the socket so pending reads
 * and writes on it fail, and newTimeoutException wraps any cause in a SocketTimeoutException with
 * the message "timeout". Failures while closing are logged at WARNING rather than thrown.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout

class SocketTimeoutGuard(
    val socket: Socket
) : AsyncTimeout() {

    override fun newTimeoutException(error: IOException?): IOException {
        val timeout = SocketTimeoutException("timeout")
        if (error != null) {
            timeout.initCause(error)
        }
        return timeout
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (error: Exception) {
            Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket $socket", error)
        } catch (error: AssertionError) {
            // Any other AssertionError is rethrown; only the getsockname case falls through to
            // logging.
            if (isAndroidGetsocknameError(error) == false) {
                throw error
            }

            Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket $socket", error)
        }
    }
}

/** okio's logger, which okio keeps internal. */
private object Okio {
    val LOGGER: java.util.logging.Logger = java.util.logging.Logger.getLogger("okio.Okio")
}

/** Android's socket close can fail with an AssertionError from getsockname; that one is only logged. */
private fun isAndroidGetsocknameError(error: AssertionError): Boolean =
    error.cause != null && error.message?.contains("getsockname failed") == true
