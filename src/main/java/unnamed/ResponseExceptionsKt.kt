/*
 * Turns an HTTP response's status code into an exception type, with a message built from the code,
 * request method, URL and status message.
 */
package unnamed

import okhttp3.Response

/** @suppress */
fun toException(response: Response): Exception {
    // Example: 404 gives ClientException, 500 ServerException and 503 ServiceUnavailableException;
    // codes below 400 or above 511 fall to UnexpectedStatusException.
    return when (response.code) {
        in 400..499 -> ClientException(readErrorMessage(response))
        500 -> ServerException(readErrorMessage(response))
        in 501..511 -> ServiceUnavailableException(readErrorMessage(response))
        else -> UnexpectedStatusException(readErrorMessage(response))
    }
}

/** @suppress */
fun readErrorMessage(response: Response): String = """Unsuccessful ${response.code} ${response.request.method} ${response.request.url}:
               - Message: ${response.message}
                    """.trimIndent().trim()
