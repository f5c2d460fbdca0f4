@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CancellableContinuationImpl

/** kotlinx.coroutines' cancellable continuation (delegate, resume mode), as the delay functions build it. */
internal typealias SuspendedContinuation<T> = CancellableContinuationImpl<T>
