package unnamed

import kotlin.coroutines.resume

private class CancelResumer  constructor(private val continuation: gI<Unit>) : ED1() {
    override fun k(): Boolean {
        return false
    }

    // Resumes the waiting continuation once the job completes
    override fun l(cause: Throwable?) {
        // The cause is ignored, so a failed job resumes the waiter like success.
        continuation.resume(Unit)
    }
}
