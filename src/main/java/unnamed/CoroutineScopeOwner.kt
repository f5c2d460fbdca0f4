package unnamed

/** The coroutine scope of kotlinx.coroutines, under the names this package gives it. */
typealias CoroutineScopeOwner = kotlinx.coroutines.CoroutineScope

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope

typealias CoroutineScope4 = kotlinx.coroutines.CoroutineScope

typealias CoroutineScopeLike = kotlinx.coroutines.CoroutineScope

/** Base class of the dispatchers written in this package. */
typealias CoroutineContextHolder = kotlinx.coroutines.CoroutineDispatcher
