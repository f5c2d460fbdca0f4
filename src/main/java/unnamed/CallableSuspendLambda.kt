package unnamed

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a Room DAO's [callable] as a coroutine block (the DAOs hand it to withContext on the query or
 * transaction dispatcher): its result, or what it throws.
 */
open class CallableSuspendLambda<T>(
    private val callable: Callable<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T = callable.call()
}

/** [CallableSuspendLambda] under the name the Java DAOs (ModifiedQuoteDaoImpl) and InboxChipsDaoImpl build it by. */
class CallableSuspendBlock<T>(callable: Callable<T>, completion: Continuation<*>?) :
    CallableSuspendLambda<T>(callable, completion)
