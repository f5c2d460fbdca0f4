/*
 * Callback that always throws IllegalStateException when invoked; its Nothing return type tells
 * callers it never returns normally.
 */
package unnamed

import androidx.work.Worker

class ForegroundInfoMissing(val worker: Worker) : () -> Nothing {
  override fun invoke(): Nothing {
    throw IllegalStateException(
      "Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`"
    )
  }
}
