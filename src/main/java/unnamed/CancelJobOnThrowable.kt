/*
 * Cancels the wrapped job with false whenever invoked, ignoring the cause.
 */
package unnamed

internal final class CancelJobOnThrowable(
    private final val job: CancellableFuture,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        this.job.cancel(false)
    }
}
