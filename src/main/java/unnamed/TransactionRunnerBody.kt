/*
 * Runs a block in a Room transaction context built on the current dispatcher, then resumes the
 * completer with the block's result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.Result
import kotlin.coroutines.ContinuationInterceptor

class TransactionRunnerBody(
    private val holder: Database2,
    private val completer: gI,
    private val block: suspend CoroutineScope.() -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val continuationInterceptor = scope.coroutineContext[ContinuationInterceptor]!!
        val transactionElement = androidx.room.TransactionElement(continuationInterceptor)
        // The thread-local entry is keyed by the transaction element's identity hash and carries
        // holder.j.
        val threadLocalElement = ThreadLocalElement(System.identityHashCode(transactionElement), holder.j)
        val transactionContext = continuationInterceptor.plus(transactionElement).plus(threadLocalElement)
        val result = withContext(transactionContext, block)
        // This resume is skipped if the block throws.
        completer.resumeWith(Result.success(result))
    }
}
