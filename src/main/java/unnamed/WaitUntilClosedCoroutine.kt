/*
 * Polls every 10 ms while the state equals Closed, then asks the requester to bring its whole
 * bounds into view.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun waitUntilClosed(sink: BringIntoViewRequester, stateHolder: MutableState2<ConnectionState>) {
    while (stateHolder.value == ConnectionState.Closed) {
        DelayHelper2.delay(10L)
    }
    sink.bringIntoView(null)
}
