package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepts and converts 422 HTTP responses into [ApiValidationException]s.
 */
internal class UnprocessableEntityInterceptor : Interceptor {

    /** The form of the compiled callers, which pass 0 (no setting). */
    @Suppress("UNUSED_PARAMETER")
    constructor(mode: Int) : this()

    constructor()

    companion object {
        /**
         * Maximum number of body bytes peeked when reading the validation errors (1 MB).
         */
        private const val PEEK_BODY_BYTE_COUNT = 1L shl 20
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code != 422) {
            return response
        }

        // Peeks at most 1 shl 20 = 1,048,576 bytes without consuming the original body; a longer
        // body is cut off before parsing.
        val responseBody = response.use { it.peekBody(byteCount = PEEK_BODY_BYTE_COUNT) }
        val validations = ResponseBodyDecoder.parseFirstOrNull(responseBody)
        // The 422 response is never returned: callers receive this exception instead, and one
        // without errors is also logged.
        throw ApiValidationException(validations).also { exception ->
            if (!exception.hasErrors()) {
                val message = "UnprocessableEntityException without errors: | url ${request.url}"
                if (LogSwitch.enabled) {
                    LogPrinter.print("[craftsmen]", message)
                }
            }
        }
    }
}
