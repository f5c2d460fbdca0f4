package unnamed

import kotlinx.coroutines.delay

private suspend fun TimeoutCoroutine(time: Long, mark: ResultHolder<Any>) {
	// The two calls take time - 1 and 1, which sum to time.
	delay(time - 1)
	delay(1)
	// Once the time has passed, the waiting continuation is resumed with a failure.
	val exception = DelayTimeoutException(time)
	mark.continuation?.resumeWith(Result.failure(exception))
}
