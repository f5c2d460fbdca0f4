package unnamed

import javax.inject.Provider

/**
 * Where failures are reported: the provider hands out the error log.
 */
object ErrorReporting {
    @JvmField
    val reporterProvider: Provider<ErrorLog> = Provider { ErrorLog }
}
