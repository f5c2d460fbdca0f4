package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * The queue that [RequestRegistry] keeps: each entry is a pending request that waits on its continuation until the
 * registry resumes it (resumeAll) or cancels it (cancelAll); StopWorkOnFailure takes an entry off the list once its
 * continuation ends.
 */
class RequestQueue {
    class Entry(private val continuation: CancellableContinuation<Unit>) {
        /** The continuation the request waits on. */
        fun cancellable(): CancellableContinuation<Unit> = continuation
    }
}

/** [RequestQueue.Entry] under the name [RequestRegistry] lists it by. */
typealias Request = RequestQueue.Entry
