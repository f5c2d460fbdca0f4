package unnamed

/**
 * [DelegatingFlow]'s one-flow form (LoadUserDataCoroutine's badge counts): the [delegate] flow,
 * collected as it is. Kept apart from DelegatingFlow.kt so its users do not wait on that file.
 */
fun <T> DelegatingFlow(delegate: Flow3<T>): Flow3<T> = delegate
