/*
 * Runs a suspend block from a BroadcastReceiver on a coroutine while keeping the broadcast alive,
 * then always releases it. Errors are logged rather than rethrown, with a timeout also reporting
 * how many seconds passed since launch.
 */
package unnamed

import android.content.BroadcastReceiver
import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

internal fun BroadcastReceiver.launchAsync(
    context: CoroutineContext = IODispatcher,
    block: suspend CoroutineScope.() -> Unit,
) {
    val start = DateTime.nowInstant()

    // The pending result keeps the broadcast active after onReceive returns, until finish is
    // called.
    val pending: BroadcastReceiver.PendingResult = goAsync()

    CoroutineScope(SupervisorJob()).launch(context) {
        try {
            block.invoke(this)
        } catch (error: Throwable) {

            if (error is TimeoutCancellationException) {
                Logger.logError("Timeout after ${Duration.between(start, DateTime.nowInstant()).seconds} seconds.")
            }

            Logger.warnException("Unhandled coroutine error inside BroadcastReceiver", error)
        } finally {
            // Finishing in finally releases the broadcast on success, on any caught error and on
            // cancellation alike.
            pending.finish()
        }
    }
}
