/*
 * A failure completes this job with an ExceptionHolder, and awaitValue returns awaitResult's value
 * cast to T.
 */
package unnamed

class ChannelCore<T>(active: Boolean) : JobCore(active), ValueSink<T> {
    override fun onFailure(cause: Throwable): Boolean = completeWith(ExceptionHolder(cause, false))
    override suspend fun awaitValue(): T = awaitResult() as T
}
