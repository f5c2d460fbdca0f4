/*
 * Runs a blocking function from a suspending call so that cancelling the caller's job can
 * interrupt the thread running it. An InterruptibleThreadState is registered as a completion
 * handler on the job of the scope's context. The block runs once that state reads 0, 2 or 3, and
 * the interrupt is cleared afterwards. An InterruptedException is rethrown as a
 * CancellationException.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class BlockingSuspendLambda(private val block: () -> Any?) {

    suspend fun invoke(scope: CoroutineContextOwner): Any? {
        val currentContext = scope.coroutineContext
        try {
            val threadState = InterruptibleThreadState()
            // The handle returned by the registration is kept on the thread state itself.
            threadState.cancelHandle = invokeOnCompletion(jobOf(currentContext), true, threadState)
            // Retries until the thread state is settled, then runs the block
            while (true) {
                val stateUpdater = InterruptibleThreadState.stateUpdater
                val state = stateUpdater.get(threadState)
                // A state of 2 or 3 lets the block run. Any other non-zero state goes to
                // invalidState.
                if (state != 0) {
                    if (state != 2 && state != 3) {
                        InterruptibleThreadState.invalidState(state)
                    }
                } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                    continue
                }
                return try {
                    block.invoke()
                } finally {
                    // Runs whether the block returns or throws.
                    threadState.clearInterrupt()
                }
            }
        } catch (e: InterruptedException) {
            // The catch also covers the registration and the state loop. The InterruptedException
            // is kept as the cause.
            throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
    }
}
