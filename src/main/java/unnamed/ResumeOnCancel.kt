/*
 * Cancels the wrapped continuation with a cause computed by cancellationCause. For a reusable
 * continuation, it first retries against its delegate's atomic state and may return early without
 * cancelling.
 */
package unnamed

import kotlin.jvm.JvmField

class ResumeOnCancel(
    @JvmField val continuation: CancellableContinuation2<*>
) : ED1() {
    override fun k(): Boolean = true

    override fun l(cause: Throwable?) {
        val cancellationCause = continuation.cancellationCause(j())
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DC0<*>
            // A claimed reusable continuation keeps the cause instead of being cancelled right away
            while (true) {
                val updater = DC0.u
                val state = updater.get(dispatched)
                // A state equal to EC0.b_3 gets the cause stored in place, which ends the call;
                // otherwise, a failed compare step loops again.
                if (state == EC0.b_3) {
                    if (oI.g(updater, dispatched, cancellationCause)) {
                        return
                    }
                } else {
                    // A state that already holds a Throwable is left as it is, and no cancel
                    // follows.
                    if (state is Throwable) {
                        return
                    }
                    // Success on any other state breaks out of the loop and proceeds to cancel.
                    if (CC0.b(updater, dispatched, state)) {
                        break
                    }
                }
            }
        }
        continuation.cancel(cancellationCause)
        // Only non-reusable continuations are detached after cancelling.
        if (!continuation.isReusable()) {
            continuation.detachChild()
        }
    }
}
