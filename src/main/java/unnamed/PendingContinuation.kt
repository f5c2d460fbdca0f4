package unnamed

/** A suspended coroutine waiting to be resumed (a cancellable continuation). */
typealias PendingContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
