/*
 * A cancellation callback that cancels the held handle for any cause, including null.
 */
package unnamed

internal class DisposeOnCancel(val handle: Cancellable) : CancellationCallback {
    override fun cancel(cause: Throwable?) {
        handle.cancel()
    }

    override fun toString(): String {
        return "DisposeOnCancel[$handle]"
    }
}
