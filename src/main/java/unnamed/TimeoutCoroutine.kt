package unnamed

private suspend fun TimeoutCoroutine(time: Long, mark: ResultHolder<Any>) {
	// The two calls take time - 1 and 1, which sum to time.
	rz0.b(time - 1)
	rz0.b(1)
	// Once the time has passed, the waiting continuation is resumed with a failure.
	val exception = DelayTimeoutException(time)
	mark.continuation?.resumeWith(Result.failure(exception))
}
