/*
 * Suspends for good while a software-keyboard input session is open. On entry it shows the
 * keyboard and stores a forwarding session in the shared editor state. On cancellation it marks
 * the state cancelled under its lock, notifies the listeners that are still reachable, clears them
 * and stops input.
 */
package unnamed

import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AwaitCancellationCoroutine(
  val owner: ImeSessionHolder,
) {

  suspend fun AwaitState.awaitCancellation(): Nothing {
    suspendCancellableCoroutine<Nothing> { cont ->
      val state = with(owner) { editorState }
      val service = state.inputService
      service.showSoftwareKeyboard()

      val session = InputSessionForwarder(state, service)
      state.currentSession.set(session)

      // The block never resumes the continuation, so this handler runs only when the coroutine is
      // cancelled or fails.
      cont.invokeOnCancellation(CancelHandler(this, owner))
    }
  }

  class CancelHandler(
    val state: AwaitState,
    val holder: ImeSessionHolder,
  ) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
      synchronized(state.lock) {
        state.cancelled = true
        val listeners = state.listeners
        val size = listeners.size
        if (size > 0) {
          val content = listeners.content
          var i = 0
          do {
            // Listeners are weakly held, so one that has been collected yields null and is
            // skipped.
            val listener = (content[i] as WeakReference<*>).get() as CancelListener?
            listener?.onCancel()
          } while (++i < size)
        }
        state.listeners.clear()
      }
      with(holder) {
        editorState.inputService.stopInput()
      }
    }
  }
}
