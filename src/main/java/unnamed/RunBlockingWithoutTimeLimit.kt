package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Blocks the calling thread until [block] completes, with no timeout (BearerTokenInterceptor's
 * token fetch on an OkHttp thread).
 */
fun <T> runBlockingWithoutTimeLimit(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    runBlocking(context, block)
