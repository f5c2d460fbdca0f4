package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class ResponseLoader(
    private val upstream: ResponseBody2,
    private val requestSpec: RequestOptions,
    private val retryPolicy: Semaphore,
    private val listener: StringMatcher
) : DataFetcher {
    class Factory(
        private val retryPolicy: Semaphore,
        private val listener: StringMatcher
    ) : DataFetcher.Factory {
        override fun create(source: SourceFetchResult, options: RequestOptions): DataFetcher =
            ResponseLoader(source.source, options, retryPolicy, listener)
    }

    /*
    * Remembers the last exception thrown while reading
    * so that it can still be inspected after the read failed.
    * */
    class ErrorCapturingSource(source: Source2) : DelegatingSource(source) {
        var lastError: Exception? = null
        override fun read(sink: AppointmentRequest, byteCount: Long): Long {
            return try {
                super.read(sink, byteCount)
            } catch (e: Exception) {
                //stash in instance
                lastError = e
                //rethrow so the caller still sees the error
                throw e
            }
        }
    }

    override suspend fun fetch(): LoadedResponse {
        // Every acquire is paired with the release in the finally block below.
        retryPolicy.acquire()
        return try {
            // The blocking read runs interruptibly so that cancellation can stop it.
            runInterruptible(EmptyCoroutineContext) {
                val captureSource = ErrorCapturingSource(upstream.source())
                val result = LoadedResponse.from(captureSource, requestSpec, listener)
                // If LoadedResponse.from returned despite a read error, the stashed error is
                // thrown so a partial result is never returned.
                captureSource.lastError?.let { throw it }
                result
            }
        } finally {
            // Runs in finally so a failed or cancelled read still releases what acquire took.
            retryPolicy.release()
        }
    }
}
