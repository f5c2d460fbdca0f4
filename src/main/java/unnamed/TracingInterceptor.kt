/*
 * Wraps an OkHttp call in a Sentry transaction named from host and path and, when a span is
 * active, a child span named by method and URL. Both take their status from the HTTP code; the
 * call runs inside runBlocking, blocking the calling thread.
 */
package unnamed

import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Records a Sentry transaction for each request, except for requests to the app's own hosts.
 */
internal class TracingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val request = chain.request()
        when {
            // These two hosts go straight through with no span or transaction.
            request.url.host == "api.example" -> chain.proceed(request)
            request.url.host == "assets.example" -> chain.proceed(request)
            else -> {
                val currentSpan = Sentry.getSpan()
                val networkSpan = currentSpan?.startChild(
                    request.method,
                    request.url.toString(),
                )

                val taskName = KeyUtils.buildKey(request.url.host, request.url.encodedPath)
                val transaction = Sentry.getCurrentHub().startTransaction(
                    taskName,
                    request.method,
                )
                try {
                    val proceed = chain.proceed(request)
                    transaction.status = SpanStatus.fromHttpStatusCode(proceed.code)
                    networkSpan?.status = SpanStatus.fromHttpStatusCode(proceed.code)

                    proceed
                } catch (e: Exception) {
                    // Retryable exceptions are rethrown without being attached; the finally block
                    // finishes the transaction on success and failure alike.
                    if (!e.isRetryable()) {
                        transaction.throwable = e
                    }
                    throw e
                } finally {
                    transaction.finish()
                }
            }
        }
    }
}
