/*
 * An OkHttp interceptor that always returns the response unchanged and only decides what to log.
 * Redirects (301, 302), 304 and a set of expected failures, keyed by status code and request-URL
 * tests, are skipped. Any other failure is first offered to the permission handlers. If none
 * grants it, and it is not a 401, it is logged with its method, URL, request id, message and a
 * peeked body.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

internal class ErrorRetryInterceptor(private val handlers: List<PermissionCheck>?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Each clause holds for every successful response. A failure is exempt only when it
        // matches a clause's code and all of that clause's URL or body tests. Example: a 403 is
        // always exempt, while a 500 passes every clause and goes on to the handlers.
        if (response.code != 302 && response.code != 301 && response.code != 304 &&
                    (response.isSuccessful ||
                            response.code !in listOf(409, 423) ||
                            !response.request.url.toString().o("/native/api/v1/matches/") ||
                            !response.request.url.toString().t("/quotes")) &&
                    (response.isSuccessful ||
                            response.code != 422 ||
                            !response.request.url.toString().o("/native/api/v1/passwords")) &&
                    (response.isSuccessful ||
                            response.code != 404 ||
                            !response.request.url.toString().o("/native/api/v1/matches/") ||
                            !response.request.url.toString().last().isDigit()) &&
                    (response.isSuccessful ||
                            response.code != 400 ||
                            !response.request.url.toString()
                                .o("/native/api/v1/service_provider/payment_data") ||
                            !ResponseUtils.readBodyOrEmpty(response.peekBody(0x80000L))
                                .q("invalid_iban")) &&
                    (response.isSuccessful || response.code != 403) &&
                    (response.isSuccessful ||
                            response.code !in listOf(502, 503, 504) ||
                            !response.request.url.toString()
                                .o("app-api.example/sp/plugin-configuration/")) &&
                    (response.isSuccessful ||
                            response.code != 503 ||
                            !response.request.url.toString()
                                .o("files-api.example/media_file_service"))) {

            // A matching handler takes over the failed response, so nothing is logged for it
            if (!response.isSuccessful && !handlers.isNullOrEmpty()) {
                for (handler in handlers) {
                    // Handlers see the request given to this interceptor, which can differ from
                    // the response.request read in the exemptions.
                    if (handler.isGranted(response.code, request.url.toString())) {
                        return response
                    }
                }
            }

            if (!response.isSuccessful && response.code != 401) {
                Log.logInfo(
                    """Unsuccessful ${response.code} ${response.request.method} ${response.request.url}:
                        - x-request-id: ${response.request.header("x-request-id")}
                        - Message: ${response.message}
                    """.trimIndent().k0()
                )
                // peekBody copies at most 1 MiB and leaves the body unread for the caller; the
                // IBAN check above peeks at most 512 KiB.
                Log.logInfo("- Response Body: ${ResponseUtils.readBodyOrEmpty(response.peekBody(0x100000L))}")
                Log.logWarningThrowable(toException(response))
            }
        }


        return response
    }
}
