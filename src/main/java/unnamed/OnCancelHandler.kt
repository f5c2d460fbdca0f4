/*
 * Wraps a callback as a CancelHandler that forwards the cancellation cause, which may be null, and
 * reports false from handlesCancelling.
 */
package unnamed

class OnCancelHandler(
    val onCancel: (Throwable?) -> Unit
) : CancelHandler() {

    override fun handlesCancelling(): Boolean {
        return false
    }

    override fun onCancellation(cause: Throwable?) {
        onCancel(cause)
    }

}
