package unnamed

import com.google.android.datatransport.runtime.logging.Logging

/** The data transport's logging (its Logging class), under the tags it prefixes. */
object TransportLogger {
    @JvmStatic fun tagFor(name: String): String = "TRuntime.$name"

    @JvmStatic fun logError(name: String, message: String, throwable: Throwable?) = Logging.e(name, message, throwable)

    @JvmStatic fun logFormat(name: String, format: String, argument: Any?) = Logging.d(name, format, argument)
}
