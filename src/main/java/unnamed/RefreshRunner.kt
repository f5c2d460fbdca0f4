package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class RefreshRunner {
    /**
     * The pair's hired notices (the mover MessengerViewModel re-sends each on its hiredEvents, and the
     * native messenger refreshes): one after each mark-as-hired request that returned.
     */
    val endCustomerHiredFlow = MutableSharedFlow<EndCustomerHiredInformation>()

    /**
     * Both refreshes run their block on Dispatchers.IO and suspend until it completes.
     */
    suspend fun refreshFirst(adsSettings: String) {
        withContext(Dispatchers.IO, RequestMoverCoroutine(this@RefreshRunner, adsSettings, null))
        endCustomerHiredFlow.emit(EndCustomerHiredInformation())
    }

    /** The unmark-as-hired request of the pair [pairUuid] under UnmarkHiredCoroutine's name: [refreshFirst], as UnmarkAsHiredContinuation sends it. */
    suspend fun splitPair(pairUuid: String) = refreshFirst(pairUuid)

    suspend fun refreshSecond(adsSettings: String) {
        withContext(Dispatchers.IO, InvokeMoverSync(this@RefreshRunner, adsSettings, null))
    }
}
