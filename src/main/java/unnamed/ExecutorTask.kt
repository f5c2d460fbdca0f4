/*
 * Completes a resolver's future by submitting a guarded runner for the block to the given
 * executor. A cancel listener is attached to the future first, when the completer has one.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

internal class ExecutorTask constructor(
    val executor: Executor,
    val block: () -> Any?,
) : FutureResolver.ResolverTask {
    override fun attachCompleter(completer: FutureResolver.Completer): Any {
        // Shared between the future's listener and the runner on the executor
        val cancelled = AtomicBoolean(false)
        val cancelListener = CancelFlagListener(cancelled)
        val directExecutor = SameThreadExecutor.INSTANCE
        val future = completer.future
        // With no future, no listener is added and the runner still executes.
        if (future != null) {
            future.addListener(cancelListener, directExecutor)
        }

        val runnable = GuardedBlockRunner(cancelled, completer, block)

        // If the executor rejects the task, execute throws from here, after the listener has
        // already been attached.
        executor.execute(runnable)

        return Unit
    }
}
