package unnamed

/** The coroutine that timed out, as a timeout cancellation carries it: a kotlinx Job. */
typealias TimeoutCoroutine2 = kotlinx.coroutines.Job
