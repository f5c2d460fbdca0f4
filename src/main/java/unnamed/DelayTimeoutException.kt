package unnamed

import kotlinx.coroutines.CancellationException

/** A wait that ran out of time (as kotlinx's TimeoutCancellationException words it). */
class DelayTimeoutException(val time: Long) : CancellationException("Timed out waiting for $time ms")
