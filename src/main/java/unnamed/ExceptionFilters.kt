/*
 * Sorts throwables into kinds: isRetryable checks a throwable and its direct cause against a fixed
 * list of network and TLS IOException types. Two lists of class and method names are also defined
 * alongside.
 */
package unnamed

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

/**
 * Subclasses of each entry also match, because the check uses isAssignableFrom.
 */
val retryableExceptions: Array<Class<out IOException>> = arrayOf(
    UnknownHostException::class.java,
    SocketTimeoutException::class.java,
    ConnectException::class.java,
    ConnectionShutdownException::class.java,
    SocketException::class.java,
    SSLException::class.java,
    SSLHandshakeException::class.java,
    SSLPeerUnverifiedException::class.java,
    StreamResetException::class.java,
)

val ignoredClassNames: List<String> = listOf("TrackingUtils", "FirebaseTrackingUtils")

val ignoredMethodNames: List<String> = listOf("createMessageFromStacktrace")

// Matches the throwable itself or its direct cause against the given classes
fun Throwable?.isInstanceOfAny(vararg throwableClasses: Class<out Throwable>?): Boolean {
    // Null entries are dropped, and the result is false if no classes remain or the receiver is
    // null.
    val throwableClasses = throwableClasses.filterNotNull()
    if (this != null && throwableClasses.isNotEmpty()) {
        for (throwableClass in throwableClasses) {
            if (throwableClass.isAssignableFrom(this.javaClass)) {
                return true
            }
            // Only one level of cause is checked, so an UnknownHostException wrapped twice does
            // not match.
            val cause = this.cause
            if (cause != null && throwableClass.isAssignableFrom(cause.javaClass)) {
                return true
            }
        }
    }
    return false
}

/**
 * For example, an IOException caused by a SocketTimeoutException returns true, while a plain
 * IOException returns false.
 */
fun Throwable?.isRetryable(): Boolean {
    return isInstanceOfAny(*retryableExceptions)
}
