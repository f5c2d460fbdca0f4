package unnamed

/**
 * Any value returned by the call is discarded; only suspension and exceptions reach callers.
 */
private suspend fun DeferredAwaitCoroutine(it: Flow3<Any>) {
	c31.a(it)
}
