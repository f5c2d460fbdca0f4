/*
 * Logs the class name of a null response, in debug builds only.
 */
package unnamed

fun logNullResponse(result: String?, className: String) {
    if (result == null) {
        val message = "Response with null value: $className"
        if (BuildFlags.DEBUG) {
            DebugLog.log("[craftsmen]", message)
        }
    }
}
