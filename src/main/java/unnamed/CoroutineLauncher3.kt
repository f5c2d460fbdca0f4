/*
 * Runs a suspending block as a coroutine whose result goes to a completer, and links the
 * completer's cancellation to the job found in the context.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

 class CoroutineLauncher3(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val block: suspend CoroutineScopeOwner.() -> Any?
) : Resolver {

    override fun resolve(completer: Completer): Any? {
        val job = context[Job]
        val cancellationHandler = JobCancellation(job)
        // The listener is registered only when the completer exposes a cancellation future;
        // otherwise no link is made.
        completer.cancellationFuture?.addListener(cancellationHandler, NoOpHandler)
        val scope = CoroutineUtils.createScope(context)
        val functionResolver = CoroutineResultCatcher(block, completer)
        return launchCoroutineDefault(scope, null, start, functionResolver, 1)
    }
}
