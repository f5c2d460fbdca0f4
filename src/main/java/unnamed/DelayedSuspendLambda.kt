/*
 * Suspends by handing the stored delay to the worker manager's session through delayForInput.
 */
package unnamed

class DelayedSuspendLambda(
    private val source: WorkerManager,
    private val delayMillis: Long,
) {
    suspend fun invokeSuspend(): Any? = source.session.delayForInput(delayMillis)
}
