package unnamed

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Room's query block in its compiled suspend form (scope, continuation): runs the DAO's callable on
 * the dispatcher that withContext switched to, and returns its result.
 */
class CallableBlock<R>(
    private val callable: Callable<R>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> R {
    override suspend fun invoke(scope: CoroutineScope): R = callable.call()
}
