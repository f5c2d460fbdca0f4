package unnamed

import java.util.concurrent.CancellationException

/**
 * Completion handler that stores [failure] on the [ShutdownOwner] and moves it to
 * [ShutdownOwner.State.ShutDown].
 *
 * @param owner The [ShutdownOwner] whose state is updated.
 * @param failure An optional failure cause; a completion cause that is not a cancellation
 * is added to it as suppressed.
 */
public class ShutdownHandler(
  private val owner: ShutdownOwner,
  private val failure: Throwable?,
) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    synchronized(owner.lock) {
      // Cancellation causes are never attached, and with no failure the cause is dropped.
      if (failure != null && cause != null && cause !is CancellationException) {
        failure.addSuppressed(cause)
      }

      // Overwrites any earlier cause, even with null; done under the lock together with the state
      // change.
      owner.shutdownCause = failure
      owner.state.updateState(null, ShutdownOwner.State.ShutDown)
    }
  }
}
