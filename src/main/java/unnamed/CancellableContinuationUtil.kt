package unnamed

import kotlin.coroutines.Continuation

internal fun <T> Continuation<T>.getOrCreateCancellableContinuation(): CancellableContinuationImpl<T> {
    // Continuations other than DispatchedContinuation get a fresh, non-reusable instance.
    if (this !is DispatchedContinuation<T>) {
        return CancellableContinuationImpl(this, 1)
    }

    // Claim the reusable instance, or mark the empty slot as claimed.
    var cancellableContinuation: CancellableContinuationImpl<T>?
    while (true) {
        val updater = DispatchedContinuation.u
        val state = updater.get(this)
        // An empty slot is marked REUSABLE_CLAIMED, and a fresh instance is built at the end.
        if (state == null) {
            updater.set(this, REUSABLE_CLAIMED)
            cancellableContinuation = null
            break
        }
        if (state !is CancellableContinuationImpl<*>) {
            if (state !== REUSABLE_CLAIMED && state !is Throwable) {
                throw IllegalStateException("Inconsistent state $state")
            }
            // While the slot holds REUSABLE_CLAIMED or a Throwable, this spins and re-reads it.
            // Any other non-instance value is an error.
            continue
        }
        // If tryClaim fails, the slot changed in between, and the loop reads it again.
        if (ReusableClaims.tryClaim(updater, this, state)) {
            @Suppress("UNCHECKED_CAST")
            cancellableContinuation = state as CancellableContinuationImpl<T>
            break
        }
    }

    if (cancellableContinuation != null) {
        val state = CancellableContinuationImpl.t.get(cancellableContinuation)
        if (state is CompletedContinuation<*> && state.idempotentResume != null) {
            // Already resumed idempotently: it cannot be reused.
            cancellableContinuation.detachChild()
        } else {
            // Reset the claimed instance before handing it out.
            CancellableContinuationImpl.s.set(cancellableContinuation, 536870911)
            CancellableContinuationImpl.t.set(cancellableContinuation, Active)
            return cancellableContinuation
        }
    }
    // Reached when the slot was empty or the claimed instance had already been resumed
    // idempotently.
    return CancellableContinuationImpl(this, 2)
}
