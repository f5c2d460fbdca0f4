package unnamed

import kotlinx.coroutines.Job as CancellableJob

/**
 * Completion handler that calls [onDismiss] unless [owner] is cancelled.
 */
class FailureCallbackLambda(
    @JvmField val owner: CancellableJob,
    @JvmField val onDismiss: () -> Unit
) : (Throwable?) -> Unit {
    /**
     * Runs on every completion, failed or not; only cancellation suppresses onDismiss.
     */
    override fun invoke(cause: Throwable?) {
        if (!owner.isCancelled) onDismiss()
    }
}
