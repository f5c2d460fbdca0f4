/*
 * Builds a CancellationException that carries the given message and cause.
 */
package unnamed

import java.util.concurrent.CancellationException

internal fun CancellationException(message: String?, cause: Throwable?): CancellationException =
    CancellationException(message).apply { initCause(cause) }
