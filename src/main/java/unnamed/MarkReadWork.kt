package unnamed

/**
 * The continuation of the configuration DAO's retry-delay call ([RequestHandler2.requestWithRetry],
 * a suspend call in its compiled form: url, count, continuation), under its lost name.
 */
typealias MarkReadWork = kotlin.coroutines.Continuation<Any?>
