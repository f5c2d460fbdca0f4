/*
 * Logs a tagged message for null API responses, only in debug builds.
 */
package unnamed

object ResponseLogger2 {
    fun logNullResponse(apiResponse: String?, log: String) {
        if (apiResponse == null) {
            if (BuildFlags.DEBUG) TagLogger.log(msg = "Response with null value: $log", tag = "[craftsmen]")
        }
    }
}
