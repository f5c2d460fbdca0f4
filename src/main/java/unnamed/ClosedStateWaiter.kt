/*
 * Polls the shared connection state every 10 ms until it leaves Closed, then calls the sender.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.ConnectionState as ConnectionState2

class ClosedStateWaiter(
    val sender: EventHandler2,
    val stateHolder: MutableState<ConnectionState2?>
) {

    suspend fun run(scope: CoroutineScope) {
        // If the state is not Closed on entry, the loop is skipped and the handler runs at once.
        while (stateHolder.value == ConnectionState2.Closed) {
            delay(10L)
        }
        sender.handle(null)
    }
}
