/*
 * Turns HTTP 420 responses into a thrown BusinessErrorException built from the body, and passes
 * every other response through unchanged.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class BusinessErrorInterceptor : Interceptor {

    /** The form of the compiled callers, which pass 0 (no setting). */
    @Suppress("UNUSED_PARAMETER")
    constructor(mode: Int) : this()

    constructor()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code == 420) {
            // peekBody copies up to 1048576 bytes without consuming the body.
            val error = BusinessErrorException(response.peekBody(1048576L).parseSecondOrNull())

            // An exception without error details is still thrown; the URL is only logged in debug
            // mode.
            if (error.isError.not()) {
                val message = "BusinessErrorException without error | url: ${request.url}"

                if (DebugMode.isEnabled) {
                    ConsoleLog.log("[craftsmen]", message)
                }
            }

            // Closed before throwing, since no caller receives this response to close it.
            response.close()
            throw error
        } else {
            return response
        }
    }
}
