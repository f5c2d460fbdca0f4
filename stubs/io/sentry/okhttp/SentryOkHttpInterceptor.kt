/*
 * A stand-in of sentry-okhttp's interceptor (io.sentry:sentry-okhttp is not served here for this
 * Sentry version). Only what the app calls: it reports a response whose status code falls in one of
 * the failed-request ranges (500-599 when none are given) to Sentry as an HTTP client error.
 */
package io.sentry.okhttp

import io.sentry.HttpStatusCodeRange
import io.sentry.Sentry
import io.sentry.exception.SentryHttpClientException
import okhttp3.Interceptor
import okhttp3.Response

class SentryOkHttpInterceptor(failedRequestStatusCodes: List<HttpStatusCodeRange>?) : Interceptor {
    private val ranges: List<HttpStatusCodeRange> = failedRequestStatusCodes
        ?: listOf(HttpStatusCodeRange(HttpStatusCodeRange.DEFAULT_MIN, HttpStatusCodeRange.DEFAULT_MAX))

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (ranges.any { it.isInRange(response.code) }) {
            Sentry.captureException(
                SentryHttpClientException("HTTP Client Error with status code: ${response.code} (${request.method} ${request.url.host}${request.url.encodedPath})")
            )
        }
        return response
    }
}
