package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

/** kotlinx.coroutines' scope functions: cancelling a scope, and running a block in a child scope. */
object RunCoroutine {
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** Runs [block] in a new scope and returns once it and all its children have completed. */
    suspend fun <R> inScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
