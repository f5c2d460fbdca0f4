package unnamed

/**
 * The continuation of the configuration DAO's nextRetryDelay call (a suspend call in its compiled form:
 * key, count, continuation), under its lost name (as [MarkReadWork]).
 */
typealias RetryDelayContinuation = kotlin.coroutines.Continuation<Any?>
