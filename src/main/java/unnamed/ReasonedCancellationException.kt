/*
 * A cancellation exception that also carries a non-serialized timeout reason.
 */
package unnamed

import java.util.concurrent.CancellationException

class ReasonedCancellationException(
    message: String?,
    @JvmField @Transient val reason: TimeoutCoroutine2?
) : CancellationException(message)
