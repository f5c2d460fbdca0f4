/*
 * Starts three coroutines in scope, each UNDISPATCHED, so each runs at once up to its first
 * suspension, in the order written. Only the third, which toggles runner.cursorMode, is returned;
 * cancelling it leaves the runner's other two jobs running.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ObserveMessengerCoroutine(
  private val viewHost: ViewHost,
  private val runner: ContinuationRunner,
) {
  fun observe(scope: CoroutineScope): Job {
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
      runner.runFirstJob(viewHost)
    }

    scope.launch(start = CoroutineStart.UNDISPATCHED) {
      runner.runSecondJob(viewHost)
    }

    return scope.launch(start = CoroutineStart.UNDISPATCHED) {
      viewHost.observeWith { offset ->
        // Switches between cursor mode and no mode
        val currentMode = runner.cursorMode
        // Any mode other than Cursor, not just None, flips to Cursor.
        val newMode = if (currentMode == CursorMode.Cursor) CursorMode.None else CursorMode.Cursor
        runner.cursorMode = newMode
      }
    }
  }
}
