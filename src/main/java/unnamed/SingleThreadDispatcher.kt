package unnamed

/** The executor-backed coroutine dispatcher (kotlinx's ExecutorCoroutineDispatcher, as newSingleThreadContext makes it). */
typealias SingleThreadDispatcher = kotlinx.coroutines.ExecutorCoroutineDispatcher
