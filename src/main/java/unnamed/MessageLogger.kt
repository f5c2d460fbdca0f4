/*
 * Contract for logging a message at either debug or error level.
 */
package unnamed

interface MessageLogger {
    fun logDebug(message: String)
    fun logError(message: String)
}
