package unnamed

/**
 * A handler that is notified with the cause of a cancellation.
 */
interface CancelHandler : IncompleteState {
    /**
     * Invoked with the cancellation [cause].
     */
    fun cancel(cause: Throwable?)

    /**
     * Cancel handler that wraps a user-supplied [handler].
     */
    class UserSuppliedCancelHandler(
        val handler: (Throwable?) -> Unit
    ) : CancelHandler {

        override fun cancel(cause: Throwable?) {
            handler.invoke(cause)
        }

        // Shows the wrapped handler's simple class name and this wrapper's hex address, so
        // instances can be told apart.
        override fun toString(): String =
            "CancelHandler.UserSupplied[${DebugStrings.classSimpleName(handler)}@${DebugStrings.hexAddress(this)}]"
    }
}
