package unnamed

import kotlinx.coroutines.CancellationException

/** The cause TransformFlow cancels the previous value's transform with when a newer value arrives (collect-latest). */
class ChildCancelledException : CancellationException("Child of the scoped flow was cancelled")
