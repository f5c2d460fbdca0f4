/*
 * When the result has a pending change, it launches a ClosedStateWaiter coroutine in the scope and
 * then calls onSuccess; otherwise it calls only onFailure. Either callback may be null and is then
 * skipped.
 */
package unnamed

internal class ResultCallback8(
    val scope: ContextScope,
    val onSuccess: (() -> Unit)?,
    val onFailure: (() -> Unit)?,
    val repository: EventHandler2,
    val flow: MutableValue<Offer?>
) : (Toggleable) -> Unit {
    override fun invoke(result: Toggleable) {
        if (result.hasPendingChange()) {
            CoroutineBuilders.launchCoroutineDefault(scope, null, null, ClosedStateWaiter(repository, flow, null), 3)
            onSuccess?.invoke()
        } else {
            onFailure?.invoke()
        }
    }
}
