/*
 * On failure, reports the throwable to onError and closes the consumer scope's channel with it. It
 * then hands every element still buffered to handler2, paired with the same throwable.
 */
package unnamed

class ErrorDrainingLambda(
    private val onError: CloseOnCompleteLambda,
    private val consumerScope: ConsumerScope<Any?>,
    private val handler2: DataStoreUpdateCanceller
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        onError.invoke(throwable)
        consumerScope.channel
            .also { it.closeWithCause(throwable, rethrowOnSend = false) }
            .run {
                // loop to drain remaining elements in the buffer
                while (true) {
                    val pendingElement =
                        tryReceive().getOrNull()
                    // A null from tryReceive ends the drain, whether the buffer is empty or the
                    // element received was itself null.
                    if (pendingElement != null) {
                        handler2.invoke(pendingElement, throwable)
                    } else {
                        break // end of loop
                    }
                }
            }
    }
}
